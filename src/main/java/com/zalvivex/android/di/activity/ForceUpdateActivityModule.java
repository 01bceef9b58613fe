/*
 * Dagger AndroidInjector subcomponent for ForceUpdateActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity;

import dagger.android.AndroidInjector;

public abstract class ForceUpdateActivityModule {
    public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {
        abstract class Builder extends AndroidInjector.Builder<ForceUpdateActivity> {
        }
    }
}
