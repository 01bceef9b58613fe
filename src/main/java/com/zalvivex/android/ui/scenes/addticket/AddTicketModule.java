/*
 * Creates a new AddTicketViewModel from the given DataManager and SchedulerProvider on every call;
 * AddTicketViewModelFactory calls it.
 */
package com.zalvivex.android.ui.scenes.addticket;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class AddTicketModule {

    AddTicketViewModel provideAddTicketViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new AddTicketViewModel(dataManager,schedulerProvider);
    }
}
