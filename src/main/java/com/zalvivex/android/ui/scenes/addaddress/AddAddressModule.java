/*
 * Builds a new AddAddressViewModel from a data manager, a scheduler provider and a location source
 * every time provideViewModel is called.
 */
package com.zalvivex.android.ui.scenes.addaddress;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class AddAddressModule {

    AddAddressViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, LocationObservable locationObservable) {
        return new AddAddressViewModel(dataManager, schedulerProvider, locationObservable);
    }

}
