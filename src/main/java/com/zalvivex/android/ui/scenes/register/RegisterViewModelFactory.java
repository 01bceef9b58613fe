/*
 * Implements Dagger's Factory for RegisterViewModel. get goes through createViewModel to
 * createViewModelFromProviders, which resolves the data manager and scheduler providers on every
 * call. It then calls provideViewModel, which delegates to RegisterModule. Because the module
 * constructs a new view model each time, each get returns a new instance.
 */
package com.zalvivex.android.ui.scenes.register;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  private RegisterModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public RegisterViewModelFactory(RegisterModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterViewModel get() {
    return createViewModel();
  }

  public RegisterViewModel createViewModel() {
    return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider);
  }

  public static RegisterViewModel createViewModelFromProviders(
      RegisterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static RegisterViewModel provideViewModel(
      RegisterModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull returns the module's result unchanged, or throws NullPointerException with this
    // message if the result is null.
    return checkNotNull(
        module.provideViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
