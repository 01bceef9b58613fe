/*
 * Static helpers that copy an already built ForgetPassViewModel and the Application into
 * ForgetPassActivity's package-visible fields, which onCreate then relies on. Each helper only
 * assigns the value and does no null check.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import android.app.Application;

import javax.inject.Provider;

public final class ForgetPassActivity_MembersInjector {
    private Provider<ForgetPassViewModel> mForgetPassViewModelProvider;
    
    private Provider<Application> mApplicationProvider;
    
    public static void injectViewModel(com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity instance, com.zalvivex.android.ui.scenes.forgetpass.ForgetPassViewModel forgetPassViewModel) {
        instance.viewModel = forgetPassViewModel;
    }
    
    public static void injectApplication(com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity instance, android.app.Application application) {
        instance.application = application;
    }
}
