/*
 * Opens the HubcarDB11 database in writable mode through DaoMaster.DevOpenHelper, wraps it in a
 * DaoMaster and returns a fresh DaoSession; each call repeats all three steps.
 */
package com.zalvivex.android.di.module;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.zalvivex.android.data.local.db.dao.DaoMaster;
import com.zalvivex.android.data.local.db.dao.DaoSession;

public class DatabaseModule {

    DaoSession provideHubcarDao(Application application) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, "HubcarDB11", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);

        return daoMaster.newSession();
    }
}
