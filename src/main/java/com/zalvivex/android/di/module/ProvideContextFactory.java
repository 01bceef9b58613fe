/*
 * Dagger factory that supplies a Context by asking the Application provider for the Application
 * and passing it to AppModule.provideContext, which returns it unchanged. get() unwraps the
 * provider directly, provide() goes through the static Provider overload, and both end in the same
 * null-checked call.
 */
package com.zalvivex.android.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContextFactory implements Factory {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        return provideContext(module, applicationProvider.get());
    }

    public static ProvideContextFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new ProvideContextFactory(module, applicationProvider);
    }


    public Context provide() {
        return provideContext(module, applicationProvider);
    }

    public static Context provideContext(AppModule module,
                                         Provider<Application> applicationProvider) {
        return provideContext(module, applicationProvider.get());
    }

    /**
     * Throws NullPointerException with Dagger's message if the module returns null; with AppModule
     * as shown, that happens only when the Application itself is null.
     */
    public static Context provideContext(AppModule module, Application application) {
        return Preconditions.checkNotNull(module.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
