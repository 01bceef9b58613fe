/*
 * Builds UserTicketsViewModel from its three shared dependencies; UserTicketsViewModelFactory
 * calls provideViewModel, and every call constructs a new object.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

public class UserTicketsModule {

    UserTicketsViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson){
        return new UserTicketsViewModel(dataManager, schedulerProvider, gson);
    }
}
