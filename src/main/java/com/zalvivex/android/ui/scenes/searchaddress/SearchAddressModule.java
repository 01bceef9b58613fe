/*
 * Builds a new SearchAddressViewModel from the data manager and scheduler provider on every call.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class SearchAddressModule {
    SearchAddressViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new SearchAddressViewModel(dataManager, schedulerProvider);
    }
}
