/*
 * Dagger factory that exposes DatabaseStore as DatabaseApi: the provider supplies the store and
 * AppModule.provideDbHelper returns it unchanged under the interface. get() unwraps the provider
 * itself, provide() relies on the static Provider overload, and both reach the same null-checked
 * call.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.data.local.db.DatabaseApi;
import com.zalvivex.android.data.local.db.DatabaseStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDbHelperFactory implements Factory {
    private final AppModule module;

    private final Provider<DatabaseStore> appDbHelperProvider;

    public ProvideDbHelperFactory(AppModule module, Provider<DatabaseStore> appDbHelperProvider) {

        this.module = module;
        this.appDbHelperProvider = appDbHelperProvider;
    }

    @Override
    public Object get() {
        return provideDbHelper(module, appDbHelperProvider.get());
    }

    public static ProvideDbHelperFactory create(AppModule module,
                                                Provider<DatabaseStore> appDbHelperProvider) {
        return new ProvideDbHelperFactory(module, appDbHelperProvider);
    }


    /**
     * Gives the interface type DatabaseApi, while get() returns only Object.
     */
    public DatabaseApi provide() {
        return provideDbHelper(module, appDbHelperProvider);
    }

    public static DatabaseApi provideDbHelper(AppModule module,
                                              Provider<DatabaseStore> appDbHelperProvider) {
        return provideDbHelper(module, appDbHelperProvider.get());
    }

    /**
     * A null from the module throws NullPointerException with Dagger's message; otherwise the
     * store instance is passed through as is.
     */
    public static DatabaseApi provideDbHelper(AppModule module, DatabaseStore appDbHelper) {
        return Preconditions.checkNotNull(module.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
