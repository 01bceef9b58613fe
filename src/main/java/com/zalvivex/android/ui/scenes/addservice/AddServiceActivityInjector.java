/*
 * Hands an already built AddServiceViewModel to an AddServiceActivity by writing the activity's
 * presenter field directly.
 */
package com.zalvivex.android.ui.scenes.addservice;

import javax.inject.Provider;

public final class AddServiceActivityInjector {

    private Provider<AddServiceViewModel> mAddServiceViewModelProvider;
    
    public static void injectViewModel(AddServiceActivity activity, AddServiceViewModel presenter) {
        activity.presenter = presenter;
    }
}
