/*
 * Assigns the view model to the activity's package-private field; onCreate dereferences that
 * field, so this must run first.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import javax.inject.Provider;

public final class UserPaymentsActivity_MembersInjector {

    private Provider<UserPaymentsViewModel> mUserPaymentsViewModelProvider;

    public static void injectViewModel(UserPaymentsActivity instance, UserPaymentsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
