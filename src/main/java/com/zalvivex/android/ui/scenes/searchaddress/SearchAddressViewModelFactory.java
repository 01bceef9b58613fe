/*
 * Builds a SearchAddressViewModel for dependency injection: get() pulls a DataManager and a
 * SchedulerProvider from their providers and passes them to SearchAddressModule.provideViewModel.
 * Each get() asks the providers again and yields a new view model, because the module constructs
 * one per call.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ViewModel Factory Class for SearchAddress Activity.
 */
public final class SearchAddressViewModelFactory implements Factory {
    private SearchAddressModule module;

    private Provider<DataManager> dataManagerProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    public SearchAddressViewModelFactory(SearchAddressModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public SearchAddressViewModel provideViewModel() {
        return provideViewModel(module, dataManagerProvider, schedulerProvider);
    }

    public static SearchAddressViewModel provideViewModel(SearchAddressModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // The providers are read here on each call, not when the factory is built.
        return provideSearchAddressViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static SearchAddressViewModel provideSearchAddressViewModel(SearchAddressModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
