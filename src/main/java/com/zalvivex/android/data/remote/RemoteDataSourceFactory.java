/*
 * Builds the repository that wraps the remote APIs from three injected providers. get() and
 * createInstance() both go through the static newInstance(), which resolves every provider at call
 * time, so each get() constructs a new HubcarApiRepositoryImpl. create() only stores the providers
 * and resolves nothing until get() is called.
 */
package com.zalvivex.android.data.remote;

import com.zalvivex.android.tools.HubcarApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so resolution is deferred until an instance is
 * requested.
 */
public final class RemoteDataSourceFactory implements Factory<HubcarApiRepositoryImpl> {
    private final Provider<HubcarApi> apiProvider;
    private final Provider<MapApi> mapApiProvider;
    private final Provider<ApiHeaders> apiHeaderProvider;

    public RemoteDataSourceFactory(Provider<HubcarApi> apiProvider, Provider<MapApi> mapApiProvider, Provider<ApiHeaders> apiHeaderProvider) {
        this.apiProvider = apiProvider;
        this.mapApiProvider = mapApiProvider;
        this.apiHeaderProvider = apiHeaderProvider;
    }

    @Override
    public HubcarApiRepositoryImpl get() {
        return createInstance();
    }

    public HubcarApiRepositoryImpl createInstance() {
        return newInstance(apiProvider, mapApiProvider, apiHeaderProvider);
    }

    public static HubcarApiRepositoryImpl newInstance(Provider<HubcarApi> apiProvider, Provider<MapApi> mapApiProvider, Provider<ApiHeaders> apiHeaderProvider) {
        // The three get() calls run in argument order and match the repository constructor's
        // parameter order: API, map API, headers.
        return new HubcarApiRepositoryImpl(apiProvider.get(), mapApiProvider.get(), apiHeaderProvider.get());
    }

    public static RemoteDataSourceFactory create(Provider<HubcarApi> apiProvider, Provider<MapApi> mapApiProvider, Provider<ApiHeaders> apiHeaderProvider) {
        return new RemoteDataSourceFactory(apiProvider, mapApiProvider, apiHeaderProvider);
    }
}
