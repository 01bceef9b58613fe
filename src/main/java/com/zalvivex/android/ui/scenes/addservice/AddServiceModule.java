/*
 * Builds a new AddServiceViewModel from a DataManager and a SchedulerProvider on every call;
 * AddServiceViewModelFactory is the caller.
 */
package com.zalvivex.android.ui.scenes.addservice;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class AddServiceModule {

    AddServiceViewModel provideAddServiceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AddServiceViewModel(dataManager,schedulerProvider);
    }
}
