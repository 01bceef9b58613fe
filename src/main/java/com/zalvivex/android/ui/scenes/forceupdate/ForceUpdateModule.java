/*
 * Supplies ForceUpdateViewModel instances, building a new one on every call from the given data
 * manager and scheduler provider.
 */
package com.zalvivex.android.ui.scenes.forceupdate;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ForceUpdateModule {
    
    ForceUpdateViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ForceUpdateViewModel(dataManager, schedulerProvider);
    }
}
