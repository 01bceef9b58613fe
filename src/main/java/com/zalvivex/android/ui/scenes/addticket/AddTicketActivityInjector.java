/*
 * Stores a prebuilt AddTicketViewModel in the activity's package-private viewModel field, which
 * createViewModel and onCreate later read.
 */
package com.zalvivex.android.ui.scenes.addticket;

import javax.inject.Provider;

public final class AddTicketActivityInjector {

    private Provider<AddTicketViewModel> mAddTicketViewModelProvider;


    public static void injectViewModel(AddTicketActivity addTicketActivity, AddTicketViewModel viewModel) {
        addTicketActivity.viewModel = viewModel;
    }
}
