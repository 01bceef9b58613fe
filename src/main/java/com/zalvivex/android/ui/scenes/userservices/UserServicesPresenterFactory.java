/*
 * A Dagger factory that builds a UserServicesPresenter on each get by taking one instance from
 * each of the three providers and passing them to UserServicesModule.providePresenter. Nothing is
 * cached here, so every call builds a new presenter.
 */
package com.zalvivex.android.ui.scenes.userservices;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServicesPresenterFactory implements Factory {
  private UserServicesModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Gson> gsonProvider;

  public UserServicesPresenterFactory(UserServicesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public UserServicesPresenter createPresenter() {
    return createPresenterWithProviders(
        module,
        dataManagerProvider,
        schedulerProvider,
        gsonProvider);
  }

  public static UserServicesPresenter createPresenterWithProviders(
      UserServicesModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider) {
    // The providers are read at call time, so each presenter gets whatever they return at that
    // moment.
    return provideUserServicesPresenter(
        module,
        dataManagerProvider.get(),
        schedulerProvider.get(),
        gsonProvider.get());
  }

  public static UserServicesPresenter provideUserServicesPresenter(
    UserServicesModule module,  DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
    // A null result from the module becomes a NullPointerException carrying this message, rather
    // than a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(dataManager, schedulerProvider, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
