/*
 * Gives Dagger a way to build AppDataManager. The constructor or create stores five providers, and
 * get asks each for a value and passes the five to the manager's constructor.
 */
package com.zalvivex.android.data;

import android.content.Context;

import com.zalvivex.android.data.local.db.DatabaseApi;
import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.remote.HubcarApiRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppDataManager; each get() reads every provider once, in constructor order.
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
    /**
     * Held unread until get; their order mirrors the AppDataManager constructor's parameter order,
     * which get must keep.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DatabaseApi> databaseApiProvider;
    private final Provider<PreferencesApi> preferencesApiProvider;
    private final Provider<HubcarApiRepository> apiRepositoryProvider;
    private final Provider<Gson> gsonProvider;

    public AppDataManager_Factory(Provider<Context> contextProvider, Provider<DatabaseApi> databaseApiProvider,
                                  Provider<PreferencesApi> preferencesApiProvider,
                                  Provider<HubcarApiRepository> apiRepositoryProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.databaseApiProvider = databaseApiProvider;
        this.preferencesApiProvider = preferencesApiProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Nothing is cached: two calls give two managers, which share collaborators only if the
     * providers hand back the same instances.
     */
    @Override
    public AppDataManager get() {
        return new AppDataManager(contextProvider.get(), databaseApiProvider.get(), preferencesApiProvider.get(),
                apiRepositoryProvider.get(), gsonProvider.get());
    }

    /**
     * Does the same as the constructor and checks nothing, so a null provider shows up only as a
     * NullPointerException from get.
     */
    public static AppDataManager_Factory create(Provider<Context> contextProvider, Provider<DatabaseApi> databaseApiProvider,
                                                Provider<PreferencesApi> preferencesApiProvider,
                                                Provider<HubcarApiRepository> apiRepositoryProvider, Provider<Gson> gsonProvider) {
        return new AppDataManager_Factory(contextProvider, databaseApiProvider, preferencesApiProvider,
                apiRepositoryProvider, gsonProvider);
    }
}
