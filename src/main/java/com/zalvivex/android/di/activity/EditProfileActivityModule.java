/*
 * Dagger AndroidInjector subcomponent for EditProfileActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.editprofile.EditProfileActivity;

import dagger.android.AndroidInjector;

public abstract class EditProfileActivityModule {
    public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
        abstract class Builder extends AndroidInjector.Builder<EditProfileActivity> {
        }
    }
}
