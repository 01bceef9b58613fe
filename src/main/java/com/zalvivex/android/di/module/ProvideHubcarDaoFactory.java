/*
 * Dagger factory that yields a DaoSession by passing the Application from its provider to
 * DatabaseModule.provideHubcarDao. Nothing is cached, so each get() or provide() opens the
 * database through the helper again and returns another new session.
 */
package com.zalvivex.android.di.module;

import android.app.Application;

import com.zalvivex.android.data.local.db.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHubcarDaoFactory implements Factory {
    private final DatabaseModule module;

    private final Provider<Application> applicationProvider;

    public ProvideHubcarDaoFactory(DatabaseModule module, Provider<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return provideHubcarDao(module, applicationProvider.get());
    }

    public static ProvideHubcarDaoFactory create(DatabaseModule module,
                                                 Provider<Application> applicationProvider) {
        return new ProvideHubcarDaoFactory(module, applicationProvider);
    }


    /**
     * Same result as get() but typed as DaoSession; the Application is unwrapped in the static
     * Provider overload.
     */
    public DaoSession provide() {
        return provideHubcarDao(module, applicationProvider);
    }

    public static DaoSession provideHubcarDao(DatabaseModule module,
                                              Provider<Application> applicationProvider) {
        return provideHubcarDao(module, applicationProvider.get());
    }

    /**
     * Null check with Dagger's message over DatabaseModule's new session.
     */
    public static DaoSession provideHubcarDao(DatabaseModule module, Application application) {
        return Preconditions.checkNotNull(module.provideHubcarDao(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
