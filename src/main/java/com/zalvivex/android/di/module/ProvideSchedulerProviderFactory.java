/*
 * Dagger factory that holds an AppModule and, on each get() or provide(), calls
 * AppModule.provideSchedulerProvider, which constructs a new AppSchedulerProvider every time. The
 * result is null-checked before it is returned.
 */
package com.zalvivex.android.di.module;

import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the SchedulerProvider through AppModule.provideSchedulerProvider.
 */
public final class ProvideSchedulerProviderFactory implements Factory {
    private AppModule module;

    public ProvideSchedulerProviderFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideSchedulerProviderFactory create(AppModule module) {
        return new ProvideSchedulerProviderFactory(module);
    }

    @Override
    public Object get() {
        return provideSchedulerProvider(module);
    }


    /**
     * Takes the extra hop through static provide(module), while get() calls
     * provideSchedulerProvider directly; both reach the same null-checked call.
     */
    public SchedulerProvider provide() {
        return provide(module);
    }

    public static SchedulerProvider provide(AppModule module) {
        return provideSchedulerProvider(module);
    }

    public static SchedulerProvider provideSchedulerProvider(AppModule module) {
        return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
