/*
 * Dagger-style factory that yields a new AddServiceViewModel on every get(). The call runs get,
 * then createViewModel, then provideInstance, which resolves both providers, then
 * provideViewModel, which asks AddServiceModule to build the instance.
 */
package com.zalvivex.android.ui.scenes.addservice;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddServiceViewModelFactory implements Factory<AddServiceViewModel> {
    private AddServiceModule module;

    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public AddServiceViewModelFactory(AddServiceModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public AddServiceViewModel get() {
        return createViewModel();
    }

    public AddServiceViewModel createViewModel() {
        return provideInstance(module,dataManagerProvider,schedulerProvider);
    }

    /**
     * Calls get() on each provider once per invocation, so the scoping of those providers decides
     * whether DataManager and SchedulerProvider instances are shared.
     */
    public static AddServiceViewModel provideInstance(AddServiceModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(module,dataManagerProvider.get(),schedulerProvider.get());
    }

    public static AddServiceViewModel provideViewModel(AddServiceModule module,DataManager dataManager,SchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive a null view model.
        return Preconditions.checkNotNull(module.provideAddServiceViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
