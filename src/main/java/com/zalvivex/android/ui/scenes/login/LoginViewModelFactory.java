/*
 * Implements Dagger's Factory to produce LoginViewModel instances. get() calls createViewModel,
 * which reads a DataManager and a SchedulerProvider from their providers and hands them to
 * LoginModule.provideLoginViewModel. Every call builds a new view model.
 */
package com.zalvivex.android.ui.scenes.login;

import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory {
  private LoginModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the module and providers. Nothing is resolved until get() is called.
   */
  public LoginViewModelFactory(LoginModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public LoginViewModel createViewModel() {
    return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider);
  }

  public static LoginViewModel createViewModelFromProviders(LoginModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are queried on every call, so the dependencies are whatever they return at
    // that moment.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginViewModel provideViewModel(LoginModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNull throws with the given message if the module returns null.
    return Preconditions.checkNotNull(module.provideLoginViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
