package com.zalvivex.android.ui.scenes.useraddresses;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

public class UserAddressesModule {
    /**
     * called by dagger when it need a viewmodel to inject the dependency
     * constructor is called for creating viewmodel with its dependencies
     */
    UserAddressesViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        // Creates a new, unshared view model for each request.
        return new UserAddressesViewModel(dataManager, schedulerProvider, gson);
    }
}
