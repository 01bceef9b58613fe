/*
 * Assigns a ServiceChooserViewModel into the activity's package-private viewModel field, which
 * must happen before the activity's onCreate uses it.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import javax.inject.Provider;

/**
 * Injector Class for ServiceChooser Activity.
 */
public final class ServiceChooserActivityInjector {
    private Provider<ServiceChooserViewModel> mServiceChooserViewModelProvider;

    public static void injectViewModel(ServiceChooserActivity instance,
                                       ServiceChooserViewModel serviceChooserViewModel){
        instance.viewModel = serviceChooserViewModel;
    }
}
