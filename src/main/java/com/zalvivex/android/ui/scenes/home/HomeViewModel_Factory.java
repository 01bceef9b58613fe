/*
 * Supplies HomeViewModel instances to the dependency graph. Each get() call pulls a value from
 * each of the four providers and passes them to HomeModule.provideHomeViewModel, which builds a
 * new view model every time. A null result from the module is turned into an exception instead of
 * being returned.
 */
package com.zalvivex.android.ui.scenes.home;

import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * Module whose provideHomeViewModel does the actual construction.
     */
    private HomeModule module;
    /**
     * Each provider is resolved afresh on every get() call.
     */
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<LocationObservable> locationObservableProvider;
    private Provider<Gson> gsonProvider;

    public HomeViewModel_Factory(HomeModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LocationObservable> locationObservableProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.locationObservableProvider = locationObservableProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Delegates through createViewModel to newInstance, so all three entry points behave the same.
     */
    @Override
    public HomeViewModel get() {
        return createViewModel();
    }

    public HomeViewModel createViewModel() {
        return newInstance(module, dataManagerProvider, schedulerProvider, locationObservableProvider, gsonProvider);
    }

    /**
     * Calls get() once on each provider and passes the values to provideViewModel.
     */
    public static HomeViewModel newInstance(HomeModule module,
                                            Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<LocationObservable> locationObservableProvider,
                                            Provider<Gson> gsonProvider) {
        return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get(),
                locationObservableProvider.get(), gsonProvider.get());
    }

    /**
     * checkNotNull throws with the given message if the module returns null, so callers never
     * receive null.
     */
    public static HomeViewModel provideViewModel(HomeModule instance, DataManager dataManager, SchedulerProvider schedulerProvider,
                                                     LocationObservable locationObservable, Gson gson) {
        return Preconditions.checkNotNull(instance.provideHomeViewModel(dataManager, schedulerProvider, locationObservable, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
