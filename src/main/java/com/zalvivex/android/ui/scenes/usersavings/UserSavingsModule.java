/*
 * Builds a new UserSavingsViewModel from the data manager and scheduler provider each time the
 * generated factory calls it.
 */
package com.zalvivex.android.ui.scenes.usersavings;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class UserSavingsModule {

    UserSavingsViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new UserSavingsViewModel(dataManager, schedulerProvider);
    }
}
