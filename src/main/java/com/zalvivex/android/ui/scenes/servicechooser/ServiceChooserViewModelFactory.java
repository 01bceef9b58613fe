/*
 * Builds a ServiceChooserViewModel for dependency injection: get() pulls a DataManager and a
 * SchedulerProvider from their providers and passes them to ServiceChooserModule.provideViewModel.
 * Each get() asks the providers again and yields a new view model, because the module constructs
 * one per call.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ViewModel Factory Class for ServiceChooser Activity.
 */
public final class ServiceChooserViewModelFactory implements Factory {
    private ServiceChooserModule module;

    private Provider<DataManager> dataManagerProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    public ServiceChooserViewModelFactory(ServiceChooserModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public ServiceChooserViewModel provideViewModel() {
        return provideViewModel(module, dataManagerProvider, schedulerProvider);
    }

    public static ServiceChooserViewModel provideViewModel(ServiceChooserModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Resolves to the overload taking DataManager and SchedulerProvider, since the providers'
        // get() returns those types.
        return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static ServiceChooserViewModel provideViewModel(ServiceChooserModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
