/*
 * Creates a new FactorPresenter on each get(). It pulls the current DataManager, SchedulerProvider
 * and Gson from their providers and passes them to FactorModule.provideFactorPresenter. A null
 * result from the module fails in Preconditions.checkNotNull with the given message instead of
 * being returned.
 */
package com.zalvivex.android.ui.scenes.factor;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactorPresenterFactory implements Factory<FactorPresenter> {
  private FactorModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  public FactorPresenterFactory(FactorModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FactorPresenter get() {
    return createPresenter();
  }

  public FactorPresenter createPresenter() {
    return createPresenterFromProviders(module, dataManagerProvider, schedulerProvider, gsonProvider);
  }

  /**
   * Static entry so the same construction can run without a factory instance; the providers are
   * queried in argument order.
   */
  public static FactorPresenter createPresenterFromProviders(
      FactorModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<com.google.gson.Gson> gsonProvider) {
    return provideFactorPresenter(
        module, dataManagerProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static FactorPresenter provideFactorPresenter(
      FactorModule module,
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      com.google.gson.Gson gson) {
    return Preconditions.checkNotNull(
        module.provideFactorPresenter(dataManager, schedulerProvider, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
