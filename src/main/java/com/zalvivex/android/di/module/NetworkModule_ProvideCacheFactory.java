/*
 * Produces the Cache for Dagger through NetworkModule.provideCache. get and provideCacheInstance
 * take the Application from the stored provider. The static helpers accept the module together
 * with either a provider or an Application. Each path ends in proxyProvideCache, which rejects a
 * null result.
 */
package com.zalvivex.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return provideCacheInstance();
    }

    public Cache provideCacheInstance() {
        return provideCache(this.module, this.applicationProvider);
    }

    public static Cache provideCache(NetworkModule instance, Provider<Application> applicationProvider) {
        // The Application is taken from the provider on each call, not at construction, and every
        // call builds a new Cache.
        return proxyProvideCache(instance, applicationProvider.get());
    }

    public static NetworkModule_ProvideCacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
        return new NetworkModule_ProvideCacheFactory(module, applicationProvider);
    }

    public static Cache proxyProvideCache(NetworkModule instance, Application application) {
        // Throws NullPointerException with this message if provideCache returns null.
        return Preconditions.checkNotNull(instance.provideCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
