/*
 * Dagger AndroidInjector subcomponent for AboutUsActivity; its abstract Builder lets Dagger build
 * an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity;

import dagger.android.AndroidInjector;

public abstract class AboutUsActivityModule {
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
        abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {
        }
    }
}
