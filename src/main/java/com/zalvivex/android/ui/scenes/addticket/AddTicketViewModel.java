/*
 * Sends a new support ticket and reports the outcome to the AddTicketView navigator. A submit
 * click enters through onSubmitClicked and goes to the view's submitTicket for validation. It then
 * comes back through addTicket, whose request runs on the IO scheduler with its result observed on
 * the UI scheduler.
 */
package com.zalvivex.android.ui.scenes.addticket;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class AddTicketViewModel extends BaseViewModel<AddTicketView> {

    public AddTicketViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onSubmitClicked() {
        getNavigator().submitTicket();
    }

    public void addTicket(int userCredit, String userName, String title, String content) {
        setLoading(true);
        // The request adds the platform string "Android" and the access token held by DataManager
        // to the user's fields.
        getCompositeDisposable().add(getDataManager().doAddTicketApiCall(new TicketRequests.TicketCreateRequest(userCredit, userName, title, content, "Android",getDataManager().getAccessToken()))
                .doOnSuccess(response -> onAddTicketResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleAddTicketSuccess(response),
                        error -> handleAddTicketError(error)));
    }

    private static void onAddTicketResponse(JsonPayloadResponse response) throws Exception {

    }

    private void handleAddTicketSuccess(JsonPayloadResponse response) throws Exception {

        // Only status 1000 tells the view the ticket was added. Any other status goes to
        // CommonUtils.postSelectedEvent, and loading is cleared either way.
        if (response.getStatus() == 1000) {
            getNavigator().onTicketAdded();
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        setLoading(false);
    }

    private void handleAddTicketError(Throwable throwable) throws Exception {
        setLoading(false);
    }

}
