/*
 * Dagger AndroidInjector subcomponent for LoginActivity; its abstract Builder lets Dagger build an
 * injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.login.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
