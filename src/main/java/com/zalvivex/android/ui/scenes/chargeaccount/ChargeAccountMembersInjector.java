/*
 * Puts a ChargeAccountViewModel into the activity's package-private viewModel field, which must
 * happen before ChargeAccountActivity.onCreate runs.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import javax.inject.Provider;

public final class ChargeAccountMembersInjector {
  private Provider<ChargeAccountViewModel> mChargeAccountViewModelProvider;

  public static void injectViewModel(
      ChargeAccountActivity instance, ChargeAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
