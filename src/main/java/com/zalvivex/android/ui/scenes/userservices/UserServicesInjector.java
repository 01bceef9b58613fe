/*
 * Sets the activity's package-private presenter field; this must happen before onCreate, which
 * calls setNavigator on it.
 */
package com.zalvivex.android.ui.scenes.userservices;

import javax.inject.Provider;

public final class UserServicesInjector {
  private Provider<UserServicesPresenter> mUserServicesViewModelProvider;

  public static void injectPresenter(UserServicesActivity activity, UserServicesPresenter presenter){
    activity.presenter  = presenter;
  }
}
