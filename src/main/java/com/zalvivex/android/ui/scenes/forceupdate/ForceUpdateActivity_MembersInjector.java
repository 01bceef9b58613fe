/*
 * Writes an already built ForceUpdateViewModel into the activity's package-visible viewModel
 * field. This must happen before the activity's onCreate uses the field.
 */
package com.zalvivex.android.ui.scenes.forceupdate;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector {
    private Provider<ForceUpdateViewModel> mForceUpdateViewModelProvider;
    
    public static void injectViewModel(com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity instance, com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateViewModel forceUpdateViewModel) {
        instance.viewModel = forceUpdateViewModel;
    }
}
