/*
 * Sets the activity's package-private viewModel field, which onCreate reads to register the
 * navigator.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

import javax.inject.Provider;

public final class UserAddressesInjector {
  private Provider<UserAddressesViewModel> mUserAddressesViewModelProvider;

  public static void injectViewModel(UserAddressesActivity instance,
      UserAddressesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
