/*
 * Opens the local greenDAO database and answers lookups of TypesData and ColorEntity rows by id
 * through one DaoSession, which is created in the constructor and reused by both query methods.
 */
package com.zalvivex.android.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalvivex.android.data.local.db.dao.DaoMaster;
import com.zalvivex.android.data.local.db.dao.DaoSession;
import com.zalvivex.android.data.local.db.dao.TypesDataDao;
import com.zalvivex.android.data.model.db.ColorEntity;
import com.zalvivex.android.data.model.db.TypesData;
import com.zalvivex.android.database.ColorsDao;

public class LocalDataStore {

    private DaoSession mDatabase;

    /**
     * Opens or creates the HubcarDB11 database synchronously on the calling thread through
     * getWritableDatabase; each instance builds its own helper and session.
     */
    public LocalDataStore(Context context){
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster
                .DevOpenHelper(context, "HubcarDB11", null);
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mDatabase = mDaoMaster.newSession();
    }

    /**
     * unique() yields null when no row matches and throws if several do, so the ListOrder sort
     * does not change the outcome; a null or empty price is rewritten to "0" on the returned
     * entity.
     */
    public TypesData getTypesData(int id) {
        TypesData model = mDatabase.queryBuilder(TypesData.class)
                .where(TypesDataDao.Properties.Id.eq(id))
                .orderAsc(TypesDataDao.Properties.ListOrder).unique();

        if (model == null) {
            return null;
        }else {
            if(model.getPrice() == null){
                model.setPrice("0");
            }else if (model.getPrice().equals("")){
                model.setPrice("0");
            }
            return model;
        }
    }

    public ColorEntity getColor(int id){
        return mDatabase.queryBuilder(ColorEntity.class)
                .where(ColorsDao.Properties.Id.eq(id))
                .unique();
    }
}
