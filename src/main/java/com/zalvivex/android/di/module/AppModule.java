/*
 * Supplies app-wide dependencies by binding DataManager, PreferencesApi, DatabaseApi and
 * HubcarApiRepository to the implementation instances handed in, exposing the Application as
 * Context, and constructing LocationObservable, SchedulerProvider and ApiHeader objects. The
 * Provide*Factory classes call these methods and throw NullPointerException if one returns null.
 */
package com.zalvivex.android.di.module;

import android.app.Application;
import android.content.Context;

import com.zalvivex.android.utils.rx.AppSchedulerProvider;
import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.AppDataManager;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.local.db.DatabaseApi;
import com.zalvivex.android.data.local.db.DatabaseStore;
import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.local.prefs.PreferencesStore;
import com.zalvivex.android.data.remote.ApiHeaders.ApiHeader;
import com.zalvivex.android.data.remote.HubcarApiRepository;
import com.zalvivex.android.data.remote.HubcarApiRepositoryImpl;

public class AppModule {

    LocationObservable provideResourceProvider(Context context) {
        return new LocationObservable(context);
    }

    /**
     * User id and salt are read from the preferences each time this runs and passed into the new
     * header together with the supplied key.
     */
    ApiHeader provideApiHeader(String apiKey, PreferencesApi preferencesHelper) {
        return new ApiHeader(apiKey, preferencesHelper.getUserId(), preferencesHelper.getSalt());

    }

    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * The Application object itself is returned, so anything asking for a Context gets the
     * application-wide one, never an activity.
     */
    Context provideContext(Application application) {
        return application;
    }

    DataManager provideDataManager(AppDataManager appDataManager) {

        return appDataManager;
    }

    String providePreferenceName() {
        return "ZalviVexPref";

    }

    PreferencesApi providePreferencesHelper(PreferencesStore appPreferencesHelper) {

        return appPreferencesHelper;
    }

    DatabaseApi provideDbHelper(DatabaseStore appDbHelper) {
        return appDbHelper;
    }

    HubcarApiRepository provideApiHelper(HubcarApiRepositoryImpl appApiHelper) {

        return appApiHelper;
    }

    String provideApiKey() {
        return "";
    }

}
