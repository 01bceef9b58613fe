/*
 * Supplies the Retrofit instance through the Factory interface, by the same chain as the API
 * factory. get() goes to the instance method, which passes the stored module and its two providers
 * to the static provideServiceRetrofit. That method resolves a Gson and an OkHttpClient, and
 * proxyProvideServiceRetrofit has the module build the Retrofit from them. No result is cached, so
 * each get() resolves both dependencies again.
 */
package com.zalvivex.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHubcarRetrofitFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideHubcarRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        return provideServiceRetrofitInstance();
    }

    public Retrofit provideServiceRetrofitInstance() {
        return provideServiceRetrofit(this.module, this.gsonProvider, this.okHttpClientProvider);
    }

    public static Retrofit provideServiceRetrofit(NetworkModule instance, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        // Java evaluates arguments left to right, so the Gson provider is asked before the
        // OkHttpClient provider, and both are asked on every call.
        return proxyProvideServiceRetrofit(instance, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideHubcarRetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideHubcarRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit proxyProvideServiceRetrofit(NetworkModule instance, Gson gson, OkHttpClient okHttpClient) {
        // A null Retrofit from the module throws with this message rather than being injected.
        return Preconditions.checkNotNull(instance.provideServiceRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
