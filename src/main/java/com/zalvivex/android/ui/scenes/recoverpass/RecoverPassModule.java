/*
 * Builds a new RecoverPassViewModel on each call; RecoverPassViewModelFactory.provideViewModel
 * calls it and rejects a null result.
 */
package com.zalvivex.android.ui.scenes.recoverpass;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

public class RecoverPassModule {

    RecoverPassViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new RecoverPassViewModel(dataManager, schedulerProvider);
    }
}
