/*
 * Static setters for RegisterActivity's package-private application and viewModel fields. Both
 * must be set before onCreate calls viewModel.setNavigator and before onRegisterSuccess writes
 * preferences through application.
 */
package com.zalvivex.android.ui.scenes.register;

import android.app.Application;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector {

  private Provider<Application> mApplicationProvider;
  private Provider<RegisterViewModel> mRegisterViewModelProvider;

  public static void injectApplication(RegisterActivity instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectViewModel(
      RegisterActivity instance, RegisterViewModel mRegisterViewModel) {
    instance.viewModel = mRegisterViewModel;
  }

}
