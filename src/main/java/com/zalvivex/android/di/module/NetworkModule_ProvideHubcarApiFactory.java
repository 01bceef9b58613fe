/*
 * Supplies a HubcarApi through the Factory interface. get() goes to provideServiceApiInstance,
 * which passes the stored module and Retrofit provider to the static provideServiceApi. That
 * method fetches a Retrofit and hands it to proxyProvideServiceApi, which has the module build the
 * API. Nothing is cached here, so every get() asks the provider and the module anew.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.tools.HubcarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHubcarApiFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideHubcarApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideServiceApiInstance();
    }

    public HubcarApi provideServiceApiInstance() {
        return provideServiceApi(this.module, this.retrofitProvider);
    }

    public static HubcarApi provideServiceApi(NetworkModule instance, Provider<Retrofit> retrofitProvider) {
        return proxyProvideServiceApi(instance, retrofitProvider.get());
    }

    public static NetworkModule_ProvideHubcarApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideHubcarApiFactory(module, retrofitProvider);
    }

    public static HubcarApi proxyProvideServiceApi(NetworkModule instance, Retrofit retrofit) {
        // If the module's provideServiceApi returns null, this throws with the given message
        // instead of passing null on to the injection site.
        return Preconditions.checkNotNull(instance.provideServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
