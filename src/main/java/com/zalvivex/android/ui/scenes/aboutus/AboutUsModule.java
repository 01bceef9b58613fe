/*
 * Builds the about-us view model from the data manager and scheduler provider, making a new one on
 * every call.
 */
package com.zalvivex.android.ui.scenes.aboutus;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class AboutUsModule {
    AboutUsViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AboutUsViewModel(dataManager, schedulerProvider);
    }
}
