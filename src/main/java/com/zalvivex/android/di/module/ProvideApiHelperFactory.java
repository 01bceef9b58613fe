/*
 * Dagger factory that hands out HubcarApiRepository by passing a HubcarApiRepositoryImpl from its
 * provider to AppModule.provideApiHelper, which returns it unchanged under the interface type.
 * get() unwraps the provider itself, while provide() goes through the static Provider overload;
 * both end in the null-checked value overload.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.data.remote.HubcarApiRepository;
import com.zalvivex.android.data.remote.HubcarApiRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiHelperFactory implements Factory {
    private final AppModule module;

    private final Provider<HubcarApiRepositoryImpl> appApiHelperProvider;

    public ProvideApiHelperFactory(AppModule module, Provider<HubcarApiRepositoryImpl> appApiHelperProvider) {

        this.module = module;
        this.appApiHelperProvider = appApiHelperProvider;
    }

    @Override
    public Object get() {
        return provideApiHelper(module, appApiHelperProvider.get());
    }

    public static ProvideApiHelperFactory create(AppModule module,
                                                 Provider<HubcarApiRepositoryImpl> appApiHelperProvider) {
        return new ProvideApiHelperFactory(module, appApiHelperProvider);
    }


    /**
     * Returns the declared interface type, unlike get(), which exposes only Object because the
     * Factory is used raw.
     */
    public HubcarApiRepository provide() {
        return provideApiHelper(module, appApiHelperProvider);
    }

    public static HubcarApiRepository provideApiHelper(AppModule module,
                                                       Provider<HubcarApiRepositoryImpl> appApiHelperProvider) {
        return provideApiHelper(module, appApiHelperProvider.get());
    }

    /**
     * The implementation instance comes back as is; a null one throws NullPointerException with
     * Dagger's message.
     */
    public static HubcarApiRepository provideApiHelper(AppModule module, HubcarApiRepositoryImpl appApiHelper) {
        return Preconditions.checkNotNull(module.provideApiHelper(appApiHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
