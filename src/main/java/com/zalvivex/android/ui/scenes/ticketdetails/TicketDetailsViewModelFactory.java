/*
 * Dagger factory that builds a new TicketDetailsViewModel on each get call. get goes through
 * createViewModel to createViewModelFromProviders, which reads the current value of every provider
 * and passes those values to the module's provideViewModel. The static provideViewModel checks the
 * result with Preconditions.checkNotNull, which throws a NullPointerException with the given
 * message instead of returning null.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketDetailsViewModelFactory implements Factory {
  /**
   * The module and the providers are stored as given and are read only later, on each get.
   */
  private TicketDetailsModule module;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<Gson> gsonProvider;

  public TicketDetailsViewModelFactory(TicketDetailsModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public TicketDetailsViewModel createViewModel() {
    return createViewModelFromProviders(module, dataManagerProvider, schedulerProvider, gsonProvider);
  }

  public static TicketDetailsViewModel createViewModelFromProviders(TicketDetailsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider) {
    // Providers are queried here, at creation time, not when the factory is constructed.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  public static TicketDetailsViewModel provideViewModel(TicketDetailsModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
