/*
 * Implements Dagger's Factory to produce RateServicesViewModel instances. get() goes through
 * createViewModel and createViewModelFromProviders, which read a DataManager, a SchedulerProvider
 * and a Gson from their providers and hand them to
 * RateServicesModule.provideRateServicesViewModel. Every call builds a new view model.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateServicesViewModelFactory implements Factory {
  private RateServicesModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Stores the module and the three providers. Nothing is resolved until get() is called.
   */
  public RateServicesViewModelFactory(RateServicesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public RateServicesViewModel createViewModel() {
    return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider, gsonProvider);
  }

  public static RateServicesViewModel createViewModelFromProviders(RateServicesModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider) {
    // All three providers are queried on every call, in the order shown.
    return provideRateServicesViewModel(module, dataManagerProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static RateServicesViewModel provideRateServicesViewModel(RateServicesModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
    // checkNotNull throws with the given message if the module returns null, so callers always
    // receive a non-null view model.
    return Preconditions.checkNotNull(module.provideRateServicesViewModel(dataManager, schedulerProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
