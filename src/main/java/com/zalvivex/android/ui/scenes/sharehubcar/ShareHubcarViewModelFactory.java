/*
 * Supplies ShareHubcarViewModel instances for dependency injection: get resolves the DataManager
 * and SchedulerProvider providers, passes the results to ShareHubcarModule.createViewModel and
 * rejects a null result. Each call builds a new view model, and nothing is cached.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareHubcarViewModelFactory
  implements Factory<ShareHubcarViewModel>
{
  private ShareHubcarModule module;
  private Provider<DataManager> dataManagerProvider;
  private Provider<SchedulerProvider> schedulerProvider;

  public ShareHubcarViewModelFactory(ShareHubcarModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }
  
  @Override
  public ShareHubcarViewModel get()
  {
    return provideViewModel();
  }
  
  public ShareHubcarViewModel provideViewModel()
  {
    return provideViewModel(this.module, this.dataManagerProvider, this.schedulerProvider);
  }
  
  public static ShareHubcarViewModel provideViewModel(ShareHubcarModule instance, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider)
  {
    // Each provider is asked once per call, so the view model receives whatever instances those
    // providers return at that moment.
    return provideViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }
  
  public static ShareHubcarViewModel provideViewModel(ShareHubcarModule instance, DataManager dataManager, SchedulerProvider schedulerProvider)
  {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
