/*
 * Dagger AndroidInjector subcomponent for AddServiceActivity; the nested abstract Builder creates
 * an injector seeded with the activity instance.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.addservice.AddServiceActivity;

import dagger.android.AndroidInjector;

public abstract class AddServiceActivityModule {
    public interface AddServiceActivitySubcomponent extends AndroidInjector<AddServiceActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddServiceActivity> {
        }
    }
}
