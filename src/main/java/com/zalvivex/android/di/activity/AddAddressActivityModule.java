/*
 * Dagger AndroidInjector subcomponent for AddAddressActivity; the nested abstract Builder creates
 * an injector seeded with the activity instance.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.addaddress.AddAddressActivity;

import dagger.android.AndroidInjector;

public abstract class AddAddressActivityModule {
    public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddAddressActivity> {
        }
    }
}
