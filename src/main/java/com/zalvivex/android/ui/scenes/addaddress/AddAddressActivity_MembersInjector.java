/*
 * Assigns a supplied view model to AddAddressActivity's package-private viewModel field.
 */
package com.zalvivex.android.ui.scenes.addaddress;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector {
    private Provider<AddAddressViewModel> mAddAddressViewModelProvider;

    public static void injectViewModel(AddAddressActivity instance, AddAddressViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
