/*
 * Places a ready SplashViewModel into SplashActivity by writing its package-visible viewModel
 * field.
 */
package com.zalvivex.android.ui.scenes.splash;

import javax.inject.Provider;

public final class SplashActivityInjector
{
  private Provider<SplashViewModel> mSplashViewModelProvider;
  
  public static void injectViewModel(SplashActivity SplashActivity, SplashViewModel viewModel)
  {
    SplashActivity.viewModel = viewModel;
  }
}
