/*
 * Dagger AndroidInjector subcomponent for UserServicesActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.userservices.UserServicesActivity;

import dagger.android.AndroidInjector;

public abstract class UserServicesActivityModule {
    public interface UserServicesActivitySubcomponent extends AndroidInjector<UserServicesActivity> {
        abstract class Builder extends AndroidInjector.Builder<UserServicesActivity> {
        }
    }
}
