/*
 * Dagger AndroidInjector subcomponent for HomeActivity; its abstract Builder lets Dagger build an
 * injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.home.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeActivityModule {
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
