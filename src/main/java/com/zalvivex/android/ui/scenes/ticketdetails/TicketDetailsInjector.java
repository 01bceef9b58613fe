/*
 * Sets the activity's package-private viewModel field, which onCreate and createViewModel then
 * read.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import javax.inject.Provider;

public final class TicketDetailsInjector {
  private Provider<TicketDetailsViewModel> mTicketDetailsViewModelProvider;

  public static void injectViewModel(TicketDetailsActivity instance,
      TicketDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
