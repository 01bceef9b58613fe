/*
 * The Context is looked up from its provider on each request and nothing is cached, so each get()
 * or provide() ends in a new LocationObservable. Both entry points go through the Provider
 * overload, which unwraps the Context and hands it to the value overload for the null check.
 */
package com.zalvivex.android.di.module;

import android.content.Context;

import com.zalvivex.android.utils.rx.LocationObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the LocationObservable through AppModule.provideResourceProvider from the provided
 * Context.
 */
public final class ProvideResourceProviderFactory implements Factory {
    private AppModule module;

    private Provider<Context> contextProvider;

    public ProvideResourceProviderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvideResourceProviderFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ProvideResourceProviderFactory(module, contextProvider);
    }

    @Override
    public Object get() {
        return provideResourceProvider(module, contextProvider);
    }


    public LocationObservable provide() {
        return provideResourceProvider(module, contextProvider);
    }

    public static LocationObservable provideResourceProvider(AppModule module,
                                                             Provider<Context> contextProvider) {
        return provideResourceProvider(module, contextProvider.get());
    }

    /**
     * AppModule.provideResourceProvider constructs the object with new, so the null check only
     * guards against a module returning null.
     */
    public static LocationObservable provideResourceProvider(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.provideResourceProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
