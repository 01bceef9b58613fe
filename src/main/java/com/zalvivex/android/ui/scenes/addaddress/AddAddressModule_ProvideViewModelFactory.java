/*
 * Supplies AddAddressViewModel through Dagger's Factory interface. get delegates to
 * createViewModel, which passes the stored module and providers to createViewModelFromProviders.
 * That method takes one value from each provider and hands them to provideAddAddressViewModel,
 * which calls the module and rejects a null result. Because the module constructs a new object
 * each time, every get returns a distinct view model.
 */
package com.zalvivex.android.ui.scenes.addaddress;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddAddressModule_ProvideViewModelFactory implements Factory<AddAddressViewModel> {
    /**
     * Set only by the constructor; each get call asks these providers again rather than caching
     * values.
     */
    private AddAddressModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<LocationObservable> locationObservableProvider;

    public AddAddressModule_ProvideViewModelFactory(AddAddressModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LocationObservable> locationObservableProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.locationObservableProvider = locationObservableProvider;
    }

    @Override
    public AddAddressViewModel get() {
        return createViewModel();
    }

    public static AddAddressViewModel createViewModelFromProviders(AddAddressModule module,
                                                                   Provider<DataManager> dataManagerProvider,
                                                                   Provider<SchedulerProvider> schedulerProvider,
                                                                   Provider<LocationObservable> locationObservableProvider) {
        // Calls each provider's get exactly once per view model built.
        return provideAddAddressViewModel(module, dataManagerProvider.get(), schedulerProvider.get(), locationObservableProvider.get());
    }

    public static AddAddressViewModel provideAddAddressViewModel(AddAddressModule module,
                                                                 DataManager dataManager,
                                                                 SchedulerProvider schedulerProvider,
                                                                 LocationObservable locationObservable) {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null; otherwise it returns the value unchanged.
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider, locationObservable), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AddAddressViewModel createViewModel() {
        return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider, locationObservableProvider);
    }
}
