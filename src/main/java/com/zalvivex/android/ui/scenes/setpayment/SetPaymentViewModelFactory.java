/*
 * Builds SetPaymentViewModel instances for dependency injection. get() goes through
 * createViewModel and the static helpers: it pulls a DataManager and a SchedulerProvider from
 * their providers, calls the module's provideViewModel, and rejects a null result with a
 * NullPointerException carrying the message shown. The module constructs a new object each time,
 * so each get() returns a fresh view model.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPaymentViewModelFactory implements Factory<SetPaymentViewModel> {
    private SetPaymentModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public SetPaymentViewModelFactory(SetPaymentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public SetPaymentViewModel get() {
        return createViewModel();
    }

    public SetPaymentViewModel createViewModel() {
        return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider);
    }

    /**
     * Both providers are asked for instances on every call, before the module is used.
     */
    public static SetPaymentViewModel createViewModelFromProviders(SetPaymentModule module,
                                                                   Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideSetPaymentViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    /**
     * checkNotNull throws with the message if the module returns null; otherwise the module's
     * result is returned.
     */
    public static SetPaymentViewModel provideSetPaymentViewModel(SetPaymentModule module,
                                                             DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
