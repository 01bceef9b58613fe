/*
 * Builds a UserTicketsViewModel for dependency injection by taking a DataManager,
 * SchedulerProvider and Gson from their providers and passing them to
 * UserTicketsModule.provideViewModel. get delegates to provideViewModel, which goes through the
 * static method that takes providers and then the static method that takes instances. Each call
 * reads the providers again, and the module constructs a new view model every time, so each get
 * returns a fresh instance.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserTicketsViewModelFactory implements Factory {
  private UserTicketsModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Gson> gsonProvider;

  public UserTicketsViewModelFactory(UserTicketsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return provideViewModel();
  }

  public UserTicketsViewModel provideViewModel() {
      return provideViewModelFromProviders(module, dataManagerProvider, schedulerProvider, gsonProvider);
  }

  /**
   * Calls get on each of the three providers once per call before building.
   */
  public static UserTicketsViewModel provideViewModelFromProviders(
                                                                UserTicketsModule module,
                                                                Provider<DataManager> dataManagerProvider,
                                                                Provider<SchedulerProvider> schedulerProvider,
                                                                Provider<Gson> fProvider) {
    return provideViewModelFromInstances(module,
        dataManagerProvider.get(),
        schedulerProvider.get(), fProvider.get());
  }

  public static UserTicketsViewModel provideViewModelFromInstances(
                                                                UserTicketsModule module,
                                                                DataManager dataManager,
                                                                SchedulerProvider schedulerProvider,
                                                                Gson gData) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(module
        .provideViewModel(dataManager, schedulerProvider, gData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
