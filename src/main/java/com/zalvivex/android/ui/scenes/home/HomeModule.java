/*
 * Builds a new HomeViewModel from its four dependencies on each call; HomeViewModel_Factory calls
 * it and rejects a null result.
 */
package com.zalvivex.android.ui.scenes.home;

import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.google.gson.Gson;

public class HomeModule {

    HomeViewModel provideHomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, LocationObservable observable, Gson gson) {
        return new HomeViewModel(dataManager, schedulerProvider, observable, gson);
    }

}
