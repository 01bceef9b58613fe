/*
 * Writes the view model into the activity's field, which createViewModel later returns.
 */
package com.zalvivex.android.ui.scenes.aboutus;

public final class AboutUsActivityInjector {

    public static void injectViewModel(AboutUsActivity activity, AboutUsViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
