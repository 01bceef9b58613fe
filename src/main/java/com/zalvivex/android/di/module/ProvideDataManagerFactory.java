/*
 * Dagger factory that exposes AppDataManager as DataManager: the provider yields the concrete
 * manager and AppModule.provideDataManager returns it unchanged under the interface. get() and
 * provide() differ only in where the provider is unwrapped, and every path finishes in the
 * null-checked value overload.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.data.AppDataManager;
import com.zalvivex.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDataManagerFactory implements Factory {
    private final AppModule module;

    private final Provider<AppDataManager> appDataManagerProvider;

    public ProvideDataManagerFactory(AppModule module, Provider<AppDataManager> appDataManagerProvider) {

        this.module = module;
        this.appDataManagerProvider = appDataManagerProvider;
    }

    @Override
    public Object get() {
        return provideDataManager(module, appDataManagerProvider.get());
    }

    public static ProvideDataManagerFactory create(AppModule module,
                                                   Provider<AppDataManager> appDataManagerProvider) {
        return new ProvideDataManagerFactory(module, appDataManagerProvider);
    }


    /**
     * Typed entry point; it unwraps the provider inside the static Provider overload rather than
     * here.
     */
    public DataManager provide() {
        return provideDataManager(module, appDataManagerProvider);
    }

    public static DataManager provideDataManager(AppModule module,
                                                 Provider<AppDataManager> appDataManagerProvider) {
        return provideDataManager(module, appDataManagerProvider.get());
    }

    /**
     * Null check with Dagger's message; since the module returns its argument, a null result means
     * the provider returned null.
     */
    public static DataManager provideDataManager(AppModule module, AppDataManager appDataManager) {
        return Preconditions.checkNotNull(module.provideDataManager(appDataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
