/*
 * Assigns a RateServicesViewModel to the activity's package-private viewModel field so onCreate
 * can register the navigator on it.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import javax.inject.Provider;

public final class RateServicesActivity_MembersInjector {
  private Provider<RateServicesViewModel> mRateServicesViewModelProvider;

  public static void injectViewModel(RateServicesActivity instance,
      RateServicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
