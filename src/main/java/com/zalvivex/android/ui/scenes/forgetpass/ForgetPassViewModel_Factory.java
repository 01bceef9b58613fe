/*
 * Produces ForgetPassViewModel instances for injection. get and getViewModel resolve both
 * providers on every call and pass the results to the module. Each call therefore yields a fresh
 * view model built from whatever the providers return at that moment.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassViewModel_Factory implements Factory {
    private ForgetPassModule module;

    private Provider<DataManager> dataManagerProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    public ForgetPassViewModel_Factory(ForgetPassModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return getViewModel();
    }

    public ForgetPassViewModel getViewModel() {
        return proxyProvideViewModel(module, dataManagerProvider, schedulerProvider);
    }

    /**
     * Takes providers rather than values and queries each of them once per call before delegating
     * to the module.
     */
    public static ForgetPassViewModel proxyProvideViewModel(ForgetPassModule instance, Provider<DataManager> dataManager, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(instance, dataManager.get(), schedulerProvider.get()
        );
    }

    public static ForgetPassViewModel provideViewModel(ForgetPassModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message instead of handing null to the injection site.
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
