/*
 * Dagger Factory that builds a new ChooseModelViewModel on each get(). It resolves the DataManager
 * and SchedulerProvider providers and passes the instances to ChooseModelModule.newViewModel. The
 * static overloads let the same creation run with either providers or already resolved instances.
 * A null from the module is rejected by Preconditions.checkNotNull, which throws with the quoted
 * message instead of returning.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseModelModuleFactory implements Factory<ChooseModelViewModel> {
  private ChooseModelModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ChooseModelModuleFactory(ChooseModelModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
    public ChooseModelViewModel get() {
    return createViewModel();
  }

  public ChooseModelViewModel createViewModel() {
    return provideViewModel(module, dataManagerProvider, schedulerProvider);
  }

  public static ChooseModelViewModel provideViewModel(
      ChooseModelModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are resolved at call time, once per view model built.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ChooseModelViewModel provideViewModel(
      ChooseModelModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(module.newViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
