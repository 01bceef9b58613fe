/*
 * Assigns the view model to the activity's package-private field; onCreate dereferences that
 * field, so this must run first.
 */
package com.zalvivex.android.ui.scenes.usersavings;

import javax.inject.Provider;

public final class UserSavingsActivity_MembersInjector {

    private Provider<UserSavingsViewModel> mUserSavingsViewModelProvider;

    public static void injectViewModel(UserSavingsActivity instance, UserSavingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
