/*
 * Dagger AndroidInjector subcomponent for UserSavingsActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.usersavings.UserSavingsActivity;

import dagger.android.AndroidInjector;

public abstract class UserSavingsActivityModule {
    public interface UserSavingsActivitySubcomponent extends AndroidInjector<UserSavingsActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserSavingsActivity> {
        }
    }
}
