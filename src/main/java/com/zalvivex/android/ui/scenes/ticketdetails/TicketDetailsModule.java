package com.zalvivex.android.ui.scenes.ticketdetails;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

public class TicketDetailsModule {
    /**
     * called by dagger when it need a viewmodel to inject the dependency
     * constructor is called for creating viewmodel with its dependencies
     */
    TicketDetailsViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        // A new view model is built on each call, so nothing is shared between instances.
        return new TicketDetailsViewModel(dataManager, schedulerProvider, gson);
    }
}
