/*
 * Dagger AndroidInjector subcomponent for ServiceResultActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceResultActivityModule {
    public interface ServiceResultActivitySubcomponent extends AndroidInjector<ServiceResultActivity> {
        abstract class Builder extends AndroidInjector.Builder<ServiceResultActivity> {
        }
    }
}
