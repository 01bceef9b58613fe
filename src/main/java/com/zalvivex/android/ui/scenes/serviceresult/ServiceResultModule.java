/*
 * Builds a new ServiceResultViewModel from the given DataManager and SchedulerProvider on each
 * call; ServiceResultViewModelFactory wraps it in a null check.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ServiceResultModule {
    ServiceResultViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ServiceResultViewModel(dataManager, schedulerProvider);
    }
}
