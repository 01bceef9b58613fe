/*
 * Dagger AndroidInjector subcomponent for RateServicesActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity;

import dagger.android.AndroidInjector;

public abstract class RateServicesActivityModule {
    public interface RateServicesActivitySubcomponent extends AndroidInjector<RateServicesActivity> {
        abstract class Builder extends AndroidInjector.Builder<RateServicesActivity> {
        }
    }
}
