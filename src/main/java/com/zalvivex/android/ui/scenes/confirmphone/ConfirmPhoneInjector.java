/*
 * Writes the view model into the activity's field, which onCreate then registers this screen with
 * as navigator.
 */
package com.zalvivex.android.ui.scenes.confirmphone;

public final class ConfirmPhoneInjector {

  public static void injectViewModel(
      ConfirmPhoneActivity instance, ConfirmPhoneViewModel mConfirmPhoneViewModel) {
    instance.viewModel = mConfirmPhoneViewModel;
  }
}
