/*
 * Builds the screen's view model from a DataManager and a SchedulerProvider;
 * ShareHubcarViewModelFactory calls it for each instance.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ShareHubcarModule {
    ShareHubcarViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ShareHubcarViewModel(dataManager, schedulerProvider);
    }
}
