/*
 * Writes a given HomeViewModel straight into HomeActivity's package-private viewModel field, which
 * onCreate relies on.
 */
package com.zalvivex.android.ui.scenes.home;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector {
    private Provider<HomeViewModel> mHomeViewModelProvider;

    public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
