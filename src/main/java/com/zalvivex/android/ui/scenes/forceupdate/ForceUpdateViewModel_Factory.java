/*
 * Produces ForceUpdateViewModel instances for injection. get and getViewModel resolve both
 * providers on every call and pass the results to the module. Each call therefore yields a fresh
 * view model built from whatever the providers return at that moment.
 */
package com.zalvivex.android.ui.scenes.forceupdate;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForceUpdateViewModel_Factory implements Factory {
    private ForceUpdateModule module;
    
    private Provider<DataManager> dataManagerProvider;
    
    private Provider<SchedulerProvider> schedulerProvider;

    public ForceUpdateViewModel_Factory(ForceUpdateModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }
    
    @Override
    public Object get() {
        return getViewModel();
    }
    
    public ForceUpdateViewModel getViewModel() {
        return proxyProvideViewModel(module, dataManagerProvider, schedulerProvider);
    }
    
    /**
     * Takes providers rather than values and queries each of them once per call before delegating
     * to the module.
     */
    public static ForceUpdateViewModel proxyProvideViewModel(ForceUpdateModule instance, Provider<DataManager> dataManager, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(instance, dataManager.get(), schedulerProvider.get()
        );
    }
    
    public static ForceUpdateViewModel provideViewModel(ForceUpdateModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message instead of handing null to the injection site.
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
