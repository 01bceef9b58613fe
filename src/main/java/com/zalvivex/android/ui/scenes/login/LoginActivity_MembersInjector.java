/*
 * Assigns a LoginViewModel to the activity's package-private viewModel field, which onCreate then
 * uses.
 */
package com.zalvivex.android.ui.scenes.login;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector {
  private Provider<LoginViewModel> mLoginViewModelProvider;

  public static void injectViewModel(LoginActivity instance,
      LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
