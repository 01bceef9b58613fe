/*
 * Lets Dagger make DatabaseStore instances from a DaoSession provider, through create or the
 * constructor.
 */
package com.zalvivex.android.data.local.db;

import com.zalvivex.android.data.local.db.dao.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseStore; each get() builds a new store on the provided session.
 */
public final class DatabaseStoreFactory implements Factory<DatabaseStore> {
    private final Provider<DaoSession> daoSessionProvider;

    public DatabaseStoreFactory(Provider<DaoSession> daoSessionProvider) {
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public DatabaseStore get() {
        // Two stores share one session only if the session provider returns the same instance each
        // time.
        return new DatabaseStore(daoSessionProvider.get());
    }

    public static DatabaseStoreFactory create(Provider<DaoSession> daoSessionProvider) {
        return new DatabaseStoreFactory(daoSessionProvider);
    }
}
