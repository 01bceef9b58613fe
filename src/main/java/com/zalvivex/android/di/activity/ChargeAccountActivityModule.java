/*
 * Dagger AndroidInjector subcomponent for ChargeAccountActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;

import dagger.android.AndroidInjector;

public abstract class ChargeAccountActivityModule {
    public interface ChargeAccountActivitySubcomponent extends AndroidInjector<ChargeAccountActivity> {
        abstract class Builder extends AndroidInjector.Builder<ChargeAccountActivity> {
        }
    }
}
