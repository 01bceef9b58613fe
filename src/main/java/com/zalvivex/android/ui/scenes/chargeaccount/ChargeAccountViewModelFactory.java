/*
 * A Dagger factory for ChargeAccountViewModel: get() resolves the DataManager and
 * SchedulerProvider providers on each call, passes them to ChargeAccountModule.provideViewModel
 * and rejects a null result. The module builds a fresh instance each time, so every get() returns
 * a new view model.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChargeAccountViewModelFactory implements Factory<ChargeAccountViewModel> {
  private ChargeAccountModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ChargeAccountViewModelFactory(ChargeAccountModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChargeAccountViewModel get() {
    return getViewModel();
  }

  public ChargeAccountViewModel getViewModel() {
    return createViewModel(module, dataManagerProvider, schedulerProvider);
  }

  /**
   * The providers are resolved here, so each call takes whatever instances they currently supply.
   */
  public static ChargeAccountViewModel createViewModel(
      ChargeAccountModule module, Provider<DataManager> dataManager,
      Provider<SchedulerProvider> schedulerProvider) {
    return provideViewModel(module, dataManager.get(), schedulerProvider.get());
  }

  public static ChargeAccountViewModel provideViewModel(
      ChargeAccountModule module, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
