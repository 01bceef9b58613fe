/*
 * Dagger factory for the preference name string: get(), provide() and the static provide(module)
 * all reach providePreferenceName, which calls AppModule.providePreferenceName and throws
 * NullPointerException if that returns null.
 */
package com.zalvivex.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePreferenceNameFactory implements Factory {

    private final AppModule module;

    public ProvidePreferenceNameFactory(AppModule module) {

        this.module = module;
    }

    @Override
    public Object get() {
        return provide(module);
    }

    public static ProvidePreferenceNameFactory create(AppModule module) {
        return new ProvidePreferenceNameFactory(module);
    }


    public String provide() {
        return provide(module);
    }

    public static String provide(AppModule module) {
        return providePreferenceName(module);
    }

    public static String providePreferenceName(AppModule module) {
        return Preconditions.checkNotNull(module.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
