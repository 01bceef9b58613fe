/*
 * Dagger AndroidInjector subcomponent for UserAddressesActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesActivity;

import dagger.android.AndroidInjector;

public abstract class UserAddressesActivityModule {
    public interface UserAddressesActivitySubcomponent extends AndroidInjector<UserAddressesActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserAddressesActivity> {
        }
    }
}
