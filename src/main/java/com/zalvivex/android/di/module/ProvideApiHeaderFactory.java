/*
 * Dagger factory for ApiHeader: it holds the AppModule plus providers for the API key and the
 * preferences, and get(), provide() and the static overloads all pull fresh values from both
 * providers and delegate to AppModule.provideApiHeader. Nothing is cached, so each request builds
 * a new header from the current preference values.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.remote.ApiHeaders.ApiHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiHeaderFactory implements Factory {
    private final AppModule module;

    private final Provider<String> apiKeyProvider;

    private final Provider<PreferencesApi> preferencesHelperProvider;

    public ProvideApiHeaderFactory(AppModule module, Provider<String> apiKeyProvider,
                                   Provider<PreferencesApi> preferencesHelperProvider) {

        this.module = module;
        this.apiKeyProvider = apiKeyProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        // get() resolves both providers here and calls the value overload directly; provide()
        // reaches the same result through the Provider overload.
        return provideApiHeader(module, apiKeyProvider.get(), preferencesHelperProvider.get());
    }

    public static ProvideApiHeaderFactory create(AppModule module,
                                                 Provider<String> apiKeyProvider,
                                                 Provider<PreferencesApi> preferencesHelperProvider) {
        return new ProvideApiHeaderFactory(module, apiKeyProvider, preferencesHelperProvider);
    }


    public ApiHeader provide() {
        return provideApiHeader(module, apiKeyProvider, preferencesHelperProvider);
    }

    public static ApiHeader provideApiHeader(AppModule module,
                                             Provider<String> apiKeyProvider,
                                             Provider<PreferencesApi> preferencesHelperProvider) {
        return provideApiHeader(module, apiKeyProvider.get(), preferencesHelperProvider.get());
    }

    /**
     * Final step shared by every entry point: the module call plus Dagger's null check, which
     * throws NullPointerException with this message on null.
     */
    public static ApiHeader provideApiHeader(
            AppModule module, String apiKey, PreferencesApi preferencesHelper) {
        return Preconditions.checkNotNull(module.provideApiHeader(apiKey, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
