/*
 * Supplies SplashViewModel instances for dependency injection: get resolves the DataManager,
 * SchedulerProvider and Gson providers, passes the results to SplashModule.createViewModel and
 * rejects a null result. Each call builds a new view model, and nothing is cached.
 */
package com.zalvivex.android.ui.scenes.splash;

import com.google.gson.Gson;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewModelFactory
  implements Factory<SplashViewModel>
{
  private SplashModule module;
  private Provider<DataManager> dataManagerProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<Gson> gsonProvider;

  public SplashViewModelFactory(SplashModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }
  
  @Override
  public SplashViewModel get()
  {
    return provideViewModel();
  }
  
  public SplashViewModel provideViewModel()
  {
    return provideViewModel(this.module, this.dataManagerProvider, this.schedulerProvider, this.gsonProvider);
  }
  
  public static SplashViewModel provideViewModel(SplashModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider)
  {
    // The static overloads let callers pass either providers, which are resolved once here, or
    // instances already in hand.
    return provideViewModel(instance, dataManagerProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }
  
  public static SplashViewModel provideViewModel(SplashModule instance, DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson)
  {
    // A null from the module becomes a NullPointerException with this message rather than a
    // returned null.
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
