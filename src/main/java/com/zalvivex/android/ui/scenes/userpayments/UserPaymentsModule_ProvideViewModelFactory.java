/*
 * A Dagger factory that builds the payments view model by taking one instance from each provider
 * and passing them to UserPaymentsModule.createViewModel. get, provideViewModel and
 * provideUserPaymentsViewModel form a chain that turns providers into plain arguments and ends in
 * a null check.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPaymentsModule_ProvideViewModelFactory implements Factory<UserPaymentsViewModel> {

    private UserPaymentsModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<Gson> gsonProvider;

    public UserPaymentsModule_ProvideViewModelFactory(UserPaymentsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public UserPaymentsViewModel get() {
        // Each call resolves the providers again and goes through the module, so repeated get
        // calls return separate view models.
        return provideViewModel(module, dataManagerProvider, schedulerProvider, gsonProvider);
    }

    public static UserPaymentsViewModel provideViewModel(UserPaymentsModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
        return provideUserPaymentsViewModel(instance, dataManagerProvider.get(), schedulerProvider.get(), gsonProvider.get());
    }

    public static UserPaymentsViewModel provideUserPaymentsViewModel(UserPaymentsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never receive null.
        return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
