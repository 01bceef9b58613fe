/*
 * A Dagger factory for the savings view model: get resolves both providers and passes the
 * instances through provideUserTicketsViewModel to UserSavingsModule.createViewModel.
 */
package com.zalvivex.android.ui.scenes.usersavings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public final class UserSavingsModule_ProvideViewModelFactory implements Factory<UserSavingsViewModel> {

    private UserSavingsModule module;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public UserSavingsModule_ProvideViewModelFactory(UserSavingsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public UserSavingsViewModel get() {
        // Each call resolves the providers again and asks the module anew, so repeated get calls
        // return separate view models.
        return provideViewModel(module, dataManagerProvider, schedulerProvider);
    }

    public static UserSavingsViewModel provideViewModel(UserSavingsModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideUserTicketsViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static UserSavingsViewModel provideUserTicketsViewModel(UserSavingsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws with this message if the module returns null, so a caller never
        // receives null from this factory.
        return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
