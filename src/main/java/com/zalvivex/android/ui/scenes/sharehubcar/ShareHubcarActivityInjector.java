/*
 * Hands a ready ShareHubcarViewModel to an activity by writing straight into its package-visible
 * viewModel field.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import javax.inject.Provider;

public final class ShareHubcarActivityInjector
{
  private Provider<ShareHubcarViewModel> mShareHubcarViewModelProvider;
  
  public static void injectViewModel(ShareHubcarActivity ShareHubcarActivity, ShareHubcarViewModel viewModel)
  {
    ShareHubcarActivity.viewModel = viewModel;
  }
}
