/*
 * Builds SetPaymentViewModel instances for dependency injection. get() goes through
 * createViewModel and the static helpers: it pulls the DataManager and SchedulerProvider from
 * their providers, calls the module's provideViewModel, and rejects a null result with a
 * NullPointerException carrying the message shown. The module constructs a new object each time,
 * so each get() returns a fresh view model.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * get() delegates through createViewModel to the static helpers, which ask both providers for
 * fresh instances on every call.
 */
public final class ServiceResultViewModelFactory implements Factory<ServiceResultViewModel> {
    private ServiceResultModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public ServiceResultViewModelFactory(ServiceResultModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ServiceResultViewModel get() {
        return createViewModel();
    }

    public ServiceResultViewModel createViewModel() {
        return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider);
    }

    public static ServiceResultViewModel createViewModelFromProviders(ServiceResultModule module,
                                                                      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws with the given message if the module returns null;
     * otherwise it returns the module's view model.
     */
    public static ServiceResultViewModel provideViewModel(ServiceResultModule module,
                                                                DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
