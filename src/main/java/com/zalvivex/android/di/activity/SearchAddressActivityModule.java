/*
 * Dagger AndroidInjector subcomponent for SearchAddressActivity, whose abstract Builder, extending
 * AndroidInjector.Builder, yields an injector seeded with that activity.
 */
package com.zalvivex.android.di.activity;

import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity;

import dagger.android.AndroidInjector;

public abstract class SearchAddressActivityModule {
    public interface SearchAddressActivitySubcomponent extends AndroidInjector<SearchAddressActivity> {
        abstract class Builder extends AndroidInjector.Builder<SearchAddressActivity> {
        }
    }
}
