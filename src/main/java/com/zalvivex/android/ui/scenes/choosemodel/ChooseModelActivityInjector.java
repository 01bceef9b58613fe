/*
 * Puts the view model into a ChooseModelActivity's field; this must happen before that activity's
 * onCreate runs.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import javax.inject.Provider;

public final class ChooseModelActivityInjector {
  private Provider<ChooseModelViewModel> mChooseModelViewModelProvider;

  public static void injectViewModel(ChooseModelActivity instance, ChooseModelViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
