/*
 * Dagger-style factory that yields a new AddTicketViewModel on every get(). The call runs get,
 * then createViewModel, then provideInstance, which resolves both providers, then
 * provideViewModel, which asks AddTicketModule to build the instance.
 */
package com.zalvivex.android.ui.scenes.addticket;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTicketViewModelFactory implements Factory<AddTicketViewModel> {
    private AddTicketModule module;

    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public AddTicketViewModelFactory(AddTicketModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AddTicketViewModel get() {
        return createViewModel();
    }

    public AddTicketViewModel createViewModel() {
        return provideInstance(module,dataManagerProvider,schedulerProvider);
    }

    /**
     * Calls get() on each provider once per invocation, so the scoping of those providers decides
     * whether their instances are shared between view models.
     */
    public static AddTicketViewModel provideInstance(AddTicketModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(module,dataManagerProvider.get(),schedulerProvider.get());
    }

    public static AddTicketViewModel provideViewModel(AddTicketModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive a null view model.
        return Preconditions.checkNotNull(module.provideAddTicketViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
