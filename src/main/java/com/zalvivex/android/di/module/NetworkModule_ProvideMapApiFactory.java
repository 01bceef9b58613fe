package com.zalvivex.android.di.module;

import com.zalvivex.android.data.remote.MapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies Dagger with MapApi by passing NetworkModule.provideMapApi a Retrofit taken from
 * mapRetrofitProvider. get and provideMapApiInstance use the stored module and provider. The
 * static helpers take them as arguments, and every route ends in proxyProvideMapApi's null check.
 */
public final class NetworkModule_ProvideMapApiFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Retrofit> mapRetrofitProvider;

    public NetworkModule_ProvideMapApiFactory(NetworkModule module, Provider<Retrofit> mapRetrofitProvider) {
        this.module = module;
        this.mapRetrofitProvider = mapRetrofitProvider;
    }

    @Override
    public Object get() {
        return provideMapApiInstance();
    }

    public MapApi provideMapApiInstance() {
        return provideMapApi(this.module, this.mapRetrofitProvider);
    }

    public static MapApi provideMapApi(NetworkModule instance, Provider<Retrofit> mapRetrofitProvider) {
        // The Retrofit is fetched at call time, so each call creates a new MapApi unless the
        // provider returns the same Retrofit.
        return proxyProvideMapApi(instance, mapRetrofitProvider.get());
    }

    public static NetworkModule_ProvideMapApiFactory create(NetworkModule module, Provider<Retrofit> mapRetrofitProvider) {
        return new NetworkModule_ProvideMapApiFactory(module, mapRetrofitProvider);
    }

    public static MapApi proxyProvideMapApi(NetworkModule instance, Retrofit mapRetrofit) {
        // Throws NullPointerException with this message if provideMapApi returns null.
        return Preconditions.checkNotNull(instance.provideMapApi(mapRetrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
