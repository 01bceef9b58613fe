/*
 * Sets the activity's package-private viewModel field, which RecoverPassActivity reads in onCreate
 * and createViewModel, so it must run before onCreate.
 */
package com.zalvivex.android.ui.scenes.recoverpass;

import javax.inject.Provider;

public final class RecoverPassActivity_MembersInjector {

  private Provider<RecoverPassViewModel> mRecoverPassViewModelProvider;

  public static void injectViewModel(
      RecoverPassActivity instance, RecoverPassViewModel mRecoverPassViewModel) {
    instance.viewModel = mRecoverPassViewModel;
  }
}
