package com.zalvivex.android.di.module;

import android.content.Context;

import com.zalvivex.android.utils.rx.LocationObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fields are not final and there is no constructor or create method, so both start as null and
 * must be set before get or provide is called.
 */
public final class ProvideResourceProviderFactory implements Factory {
    private AppModule module;

    private Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provideResourceProvider(module, contextProvider);
    }


    public LocationObservable provide() {
        return provideResourceProvider(module, contextProvider);
    }

    public static LocationObservable provideResourceProvider(AppModule module,
                                                             Provider<Context> contextProvider) {
        // Fails with NullPointerException if contextProvider was never set.
        return provideResourceProvider(module, contextProvider.get());
    }

    public static LocationObservable provideResourceProvider(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.provideResourceProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
