/*
 * Builds a new SetPaymentViewModel from the given DataManager and SchedulerProvider each call;
 * SetPaymentViewModelFactory adds a null check.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class SetPaymentModule {
    SetPaymentViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SetPaymentViewModel(dataManager, schedulerProvider);
    }
}
