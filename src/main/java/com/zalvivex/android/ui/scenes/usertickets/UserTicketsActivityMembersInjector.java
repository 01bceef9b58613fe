/*
 * Writes the view model into the activity's package-private field; onCreate uses it, so injection
 * must come first.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import javax.inject.Provider;

public final class UserTicketsActivityMembersInjector {
  private Provider<UserTicketsViewModel> mUserTicketsViewModelProvider;

  public static void injectViewModel(UserTicketsActivity instance, UserTicketsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
