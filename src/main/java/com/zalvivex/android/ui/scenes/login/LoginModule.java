/*
 * Builds a LoginViewModel from a DataManager and a SchedulerProvider. LoginViewModelFactory calls
 * this method to create the view model.
 */
package com.zalvivex.android.ui.scenes.login;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class LoginModule {

    LoginViewModel provideLoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new LoginViewModel(dataManager, schedulerProvider);
    }
}
