package com.zalvivex.android.di.module;

import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * module is not final and is never assigned here, so it must be set before use or the call fails.
 */
public final class ProvideSchedulerProviderFactory implements Factory {
    private AppModule module;

    @Override
    public Object get() {
        return provideSchedulerProvider(module);
    }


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
