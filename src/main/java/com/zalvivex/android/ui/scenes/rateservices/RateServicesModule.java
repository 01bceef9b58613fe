/*
 * Builds a RateServicesViewModel from a DataManager, a SchedulerProvider and a Gson instance.
 * RateServicesViewModelFactory calls this method.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.google.gson.Gson;

public class RateServicesModule {


    RateServicesViewModel provideRateServicesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        return new RateServicesViewModel(dataManager, schedulerProvider,gson);
    }
}
