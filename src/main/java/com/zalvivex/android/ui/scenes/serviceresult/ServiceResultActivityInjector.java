/*
 * Places a ready view model into the activity's package-visible viewModel field; this must run
 * before the activity's onCreate.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

import javax.inject.Provider;

public final class ServiceResultActivityInjector {

    private Provider<ServiceResultViewModel> mServiceResultViewModelProvider;

    public static void injectViewModel(ServiceResultActivity activity, ServiceResultViewModel viewModel){
        activity.viewModel = viewModel;
    }
}
