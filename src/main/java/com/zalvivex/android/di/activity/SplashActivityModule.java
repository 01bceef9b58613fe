/*
 * Dagger AndroidInjector subcomponent for SplashActivity; its abstract Builder lets Dagger build
 * an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityModule {
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
        }
    }
}
