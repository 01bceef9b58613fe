/*
 * Places a ready view model into the activity's package-visible viewModel field; this must happen
 * before onCreate.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import javax.inject.Provider;

public final class SetPaymentActivityInjector {

    private Provider<SetPaymentViewModel> mSetPaymentViewModelProvider;

    public static void injectViewModel(SetPaymentActivity activity, SetPaymentViewModel viewModel){
        activity.viewModel = viewModel;
    }
}
