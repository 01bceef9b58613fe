package com.zalvivex.android.ui.scenes.confirmphone;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

/**
 * Builds the view model for the confirm phone screen.
 */
public class ConfirmPhoneModule {

    /**
     * Each call builds a new view model; nothing here keeps or shares an instance.
     */
    ConfirmPhoneViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ConfirmPhoneViewModel(dataManager, schedulerProvider);
    }
}
