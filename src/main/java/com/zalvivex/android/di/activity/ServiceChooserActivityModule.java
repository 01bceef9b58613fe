/*
 * Dagger AndroidInjector subcomponent for ServiceChooserActivity, whose abstract Builder,
 * extending AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceChooserActivityModule {
    public interface ServiceChooserActivitySubcomponent extends AndroidInjector<ServiceChooserActivity> {
        abstract class Builder extends AndroidInjector.Builder<ServiceChooserActivity> {
        }
    }
}
