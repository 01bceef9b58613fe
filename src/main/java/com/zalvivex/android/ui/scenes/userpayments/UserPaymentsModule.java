/*
 * Builds a new UserPaymentsViewModel from the data manager, scheduler provider and Gson on every
 * call, and the generated factory delegates here.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

public class UserPaymentsModule {

    UserPaymentsViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        return new UserPaymentsViewModel(dataManager, schedulerProvider, gson);
    }
}
