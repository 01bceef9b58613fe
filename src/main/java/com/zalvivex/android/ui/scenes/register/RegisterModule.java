/*
 * Creates a new RegisterViewModel on each call; RegisterViewModelFactory.provideViewModel uses it
 * and rejects a null result.
 */
package com.zalvivex.android.ui.scenes.register;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

public class RegisterModule {

    RegisterViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new RegisterViewModel(dataManager, schedulerProvider);
    }
}
