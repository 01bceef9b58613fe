/*
 * Builds a new ServiceChooserViewModel from the data manager and scheduler provider on every call.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ServiceChooserModule {
    ServiceChooserViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new ServiceChooserViewModel(dataManager, schedulerProvider);
    }
}
