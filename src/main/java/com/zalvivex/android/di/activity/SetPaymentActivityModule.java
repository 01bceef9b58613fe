/*
 * Dagger AndroidInjector subcomponent for SetPaymentActivity; the nested abstract Builder creates
 * an injector seeded with the activity instance.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity;

import dagger.android.AndroidInjector;

public abstract class SetPaymentActivityModule {
    public interface SetPaymentActivitySubcomponent extends AndroidInjector<SetPaymentActivity> {
        abstract class Builder extends AndroidInjector.Builder<SetPaymentActivity> {
        }
    }
}
