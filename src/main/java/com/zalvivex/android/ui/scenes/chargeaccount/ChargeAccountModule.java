/*
 * Builds a new ChargeAccountViewModel from a DataManager and a SchedulerProvider on each call;
 * ChargeAccountViewModelFactory calls it to supply instances.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ChargeAccountModule {


    ChargeAccountViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ChargeAccountViewModel(dataManager, schedulerProvider);
    }

}
