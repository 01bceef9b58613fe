/*
 * Dagger factory for the API key string: get(), provide() and the static provide(module) all
 * funnel into provideApiKey, which calls AppModule.provideApiKey and throws NullPointerException
 * on a null result. The module is its only dependency.
 */
package com.zalvivex.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiKeyFactory implements Factory {

    private final AppModule module;

    public ProvideApiKeyFactory(AppModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        return provide(module);
    }

    public static ProvideApiKeyFactory create(AppModule module) {
        return new ProvideApiKeyFactory(module);
    }


    public String provide() {
        return provide(module);
    }

    public static String provide(AppModule module) {
        return provideApiKey(module);
    }

    public static String provideApiKey(AppModule module) {
        return Preconditions.checkNotNull(module.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
