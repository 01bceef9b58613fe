/*
 * Dagger AndroidInjector subcomponent for ForgetPassActivity; the abstract Builder extends
 * AndroidInjector.Builder to seed the injector with the activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassActivity;

import dagger.android.AndroidInjector;

public abstract class ForgetPassActivityModule {
    public interface ForgetPassActivitySubcomponent extends AndroidInjector<ForgetPassActivity> {
        abstract class Builder extends AndroidInjector.Builder<ForgetPassActivity> {
        }
    }
}
