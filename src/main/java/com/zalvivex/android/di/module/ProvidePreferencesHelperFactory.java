/*
 * Dagger factory that exposes PreferencesStore as PreferencesApi: the provider supplies the store
 * and AppModule.providePreferencesHelper returns it unchanged under the interface. The same
 * PreferencesApi type is what AppModule.provideApiHeader reads the user id and salt from, so this
 * binding decides which store headers draw on.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.local.prefs.PreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePreferencesHelperFactory implements Factory {
    private final AppModule module;

    private final Provider<PreferencesStore> appPreferencesHelperProvider;

    public ProvidePreferencesHelperFactory(AppModule module,
                                           Provider<PreferencesStore> appPreferencesHelperProvider) {

        this.module = module;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    }

    @Override
    public Object get() {
        return providePreferencesHelper(module, appPreferencesHelperProvider.get());
    }

    public static ProvidePreferencesHelperFactory create(AppModule module,
                                                         Provider<PreferencesStore> appPreferencesHelperProvider) {
        return new ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
    }


    /**
     * Typed entry point; the provider is unwrapped in the static Provider overload, not here.
     */
    public PreferencesApi provide() {
        return providePreferencesHelper(module, appPreferencesHelperProvider);
    }

    public static PreferencesApi providePreferencesHelper(AppModule module,
                                                          Provider<PreferencesStore> appPreferencesHelperProvider) {
        return providePreferencesHelper(module, appPreferencesHelperProvider.get());
    }

    /**
     * Every path ends here: the store is passed through and a null one throws NullPointerException
     * with Dagger's message.
     */
    public static PreferencesApi providePreferencesHelper(AppModule module, PreferencesStore appPreferencesHelper) {
        return Preconditions.checkNotNull(module.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
