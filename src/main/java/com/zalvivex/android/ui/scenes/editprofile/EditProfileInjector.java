/*
 * Hands the presenter to the activity by assigning its package-private presenter field directly.
 */
package com.zalvivex.android.ui.scenes.editprofile;

public final class EditProfileInjector {

    public static void injectViewModel(EditProfileActivity activity, EditProfilePresenter presenter) {
        activity.presenter = presenter;
    }
}
