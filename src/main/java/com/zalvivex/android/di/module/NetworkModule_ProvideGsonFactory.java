/*
 * Supplies Dagger with the Gson from NetworkModule.provideGson. get, the instance method and the
 * static helpers all lead to proxyProvideGson, which throws if the module returns null. Nothing is
 * stored here, so each call builds a new Gson.
 */
package com.zalvivex.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory {
    private final NetworkModule module;

    public NetworkModule_ProvideGsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideGsonInstance();
    }

    public Gson provideGsonInstance() {
        return provideGson(module);
    }

    public static Gson provideGson(NetworkModule instance) {
        return proxyProvideGson(instance);
    }

    public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
        return new NetworkModule_ProvideGsonFactory(module);
    }

    public static Gson proxyProvideGson(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
