/*
 * Dagger AndroidInjector subcomponent for RegisterActivity; the nested abstract Builder creates an
 * injector seeded with the activity instance.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.register.RegisterActivity;

import dagger.android.AndroidInjector;

public abstract class RegisterActivityModule {
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
        abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
        }
    }
}
