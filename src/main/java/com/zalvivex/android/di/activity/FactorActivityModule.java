/*
 * Dagger AndroidInjector subcomponent for FactorActivity; its abstract Builder lets Dagger build
 * an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.factor.FactorActivity;

import dagger.android.AndroidInjector;

public abstract class FactorActivityModule {
    public interface FactorActivitySubcomponent extends AndroidInjector<FactorActivity> {
        abstract class Builder extends AndroidInjector.Builder<FactorActivity> {
        }
    }
}
