/*
 * Builds the OkHttpClient for Dagger by passing NetworkModule.provideOkHttpClient a Cache from the
 * stored provider. get and provideOkHttpClientInstance use the stored module and provider. The
 * static helpers take them as arguments, and every route ends in proxyProvideOkHttpClient, which
 * throws on a null result.
 */
package com.zalvivex.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return provideOkHttpClientInstance();
    }

    public OkHttpClient provideOkHttpClientInstance() {
        return provideOkHttpClient(this.module, this.cacheProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, Provider<Cache> cacheProvider) {
        // The Cache is fetched at call time, so each call builds a client around whatever Cache
        // the provider returns then.
        return proxyProvideOkHttpClient(instance, cacheProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache) {
        // Throws NullPointerException with this message if provideOkHttpClient returns null.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
