/*
 * Dagger factory that builds a PreferencesStore from a Context and a file name, both taken from
 * providers each time get is called.
 */
package com.zalvivex.android.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PreferencesStore; the file name comes from the name provider.
 */
public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
    private final Provider<Context> contextProvider;
    private final Provider<String> prefNameProvider;

    public PreferencesStoreFactory(Provider<Context> contextProvider, Provider<String> prefNameProvider) {
        this.contextProvider = contextProvider;
        this.prefNameProvider = prefNameProvider;
    }

    @Override
    public PreferencesStore get() {
        // Each call constructs a new store, and both providers are queried only now, not when the
        // factory is built.
        return new PreferencesStore(contextProvider.get(), prefNameProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static PreferencesStoreFactory create(Provider<Context> contextProvider, Provider<String> prefNameProvider) {
        return new PreferencesStoreFactory(contextProvider, prefNameProvider);
    }
}
