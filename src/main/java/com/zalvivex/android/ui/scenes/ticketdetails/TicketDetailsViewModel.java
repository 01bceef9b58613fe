/*
 * Sends the ticket request and the reply request through DataManager, subscribing on the io
 * scheduler and delivering results on the main thread to the TicketDetailsView navigator. Each
 * subscription is added to the composite disposable from BaseViewModel. A status of 1000 leads to
 * the navigator callback, and any other status is passed to CommonUtils.postSelectedEvent. Only
 * the reply path sets the loading flag, and it clears the flag on both success and error.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.Ticket;
import com.zalvivex.android.data.model.api.TicketReply;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TicketDetailsViewModel extends BaseViewModel<TicketDetailsView> {
    public TicketDetailsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        super(dataManager, schedulerProvider, gson);
    }

    public void requestSendReply() {
        // Hands control back to the view, which reads the typed text itself.
        getNavigator().sendReply();
    }

    /**
     * Errors go to ignoreError, which does nothing, so a failed load leaves the screen without a
     * ticket and shows no message.
     */
    public void fetchTicket(int id, String user, int ticketId) {
        getCompositeDisposable().add(
                getDataManager()
                        .sendRequest(new TicketRequests.TicketRequest(id, user, ticketId,
                                "Android", getDataManager().getAppVersion()))
                        .doOnSuccess(TicketDetailsViewModel::acknowledgeTicketResponse)
                        .subscribeOn(getSchedulerProvider().ioThread())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(this::handleTicketResponse, TicketDetailsViewModel::ignoreError)
        );
    }

    private void handleTicketResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // The "detail" member holds the ticket object, and "replys_list" holds its replies.
            Ticket detail = getGson().fromJson(response.getData().get("detail"), Ticket.class);

            ArrayList<TicketReply> replies = new ArrayList<>();
            // The TypeToken keeps the List<TicketReply> element type, which a plain class literal
            // would lose to erasure.
            replies.addAll(getGson().fromJson(response.getData().getAsJsonArray("replys_list"), new TypeToken<List<TicketReply>>() {
            }.getType()));
            getNavigator().showTicket(detail, replies);

        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    public void submitReply(int id, String user, int ticketId, String content) {
        // Set before subscribing and cleared in both handleReplyResponse and handleReplyError.
        setLoading(true);

        getCompositeDisposable().add(
                getDataManager()
                        .sendRequest(new TicketRequests.TicketReplyRequest(id, user, ticketId, content,
                                "Android", getDataManager().getAppVersion()))
                        .doOnSuccess(TicketDetailsViewModel::acknowledgeResponse)
                        .subscribeOn(getSchedulerProvider().ioThread())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(this::handleReplyResponse, this::handleReplyError)
        );
    }

    private void handleReplyResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            getNavigator().onReplySent();

        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        // Runs after both branches, so loading ends even when the status is not 1000.
        setLoading(false);
    }

    private void handleReplyError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Empty success hooks that only fill the doOnSuccess step.
     */
    private static void acknowledgeResponse(JsonPayloadResponse response) throws Exception {
    }

    private static void acknowledgeTicketResponse(JsonPayloadResponse response) throws Exception {
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }
}
