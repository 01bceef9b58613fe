/*
 * Builds a new EditProfilePresenter from the data manager and scheduler provider on each
 * createViewModel call.
 */
package com.zalvivex.android.ui.scenes.editprofile;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class EditProfileModule {
    EditProfilePresenter createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new EditProfilePresenter(dataManager, schedulerProvider);
    }
}
