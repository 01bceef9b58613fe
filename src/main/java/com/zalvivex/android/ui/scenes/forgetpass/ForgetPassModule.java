/*
 * Supplies ForgetPassViewModel instances, building a new one on every call from the given data
 * manager and scheduler provider.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ForgetPassModule {

    ForgetPassViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ForgetPassViewModel(dataManager, schedulerProvider);
    }
}
