/*
 * Dagger AndroidInjector subcomponent for ConfirmPhoneActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneActivity;

import dagger.android.AndroidInjector;

public abstract class ConfirmPhoneActivityModule {
    public interface ConfirmPhoneActivitySubcomponent extends AndroidInjector<ConfirmPhoneActivity> {
        abstract class Builder extends AndroidInjector.Builder<ConfirmPhoneActivity> {
        }
    }
}
