/*
 * Builds the map Retrofit for Dagger by passing NetworkModule.provideMapRetrofit a Gson and an
 * OkHttpClient from the two stored providers. get and provideMapRetrofitInstance use the stored
 * fields. The static helpers accept the module and providers, or the resolved Gson and client, and
 * each path ends in proxyProvideMapRetrofit, which rejects null.
 */
package com.zalvivex.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMapRetrofitFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideMapRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        return provideMapRetrofitInstance();
    }

    public Retrofit provideMapRetrofitInstance() {
        return provideMapRetrofit(this.module, this.gsonProvider, this.okHttpClientProvider);
    }

    public static Retrofit provideMapRetrofit(NetworkModule instance, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        // The Gson is fetched before the client, and both are fetched again on every call. If the
        // providers do not reuse instances, each Retrofit gets its own Gson and client, and so its
        // own Cache.
        return proxyProvideMapRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideMapRetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideMapRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit proxyProvideMapRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient) {
        // Throws NullPointerException with this message if provideMapRetrofit returns null.
        return Preconditions.checkNotNull(instance.provideMapRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
