/*
 * Runs the ticket list and ticket delete requests for the tickets screen and reports the results
 * to its navigator. Each request turns loading on, runs on the io scheduler, delivers on the ui
 * scheduler and is kept in the composite disposable, and both its response and error handlers turn
 * loading off again. A reply status of 1000 counts as success, and any other status is passed to
 * CommonUtils.postSelectedEvent. A successful list reply is parsed into Ticket objects for
 * onTicketsLoaded, and its unread count is posted on the EventBus.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.Ticket;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.data.model.others.NumberInfo;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UserTicketsViewModel extends BaseViewModel<UserTicketsView> {

    public UserTicketsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson) {
        super(dataManager, schedulerProvider, gson);
    }

    public void requestAddTicket() {
        getNavigator().openAddTicket();
    }

    /**
     * offset_ picks the page, and the request also carries the platform name and the app version
     * from the data manager.
     */
    public void fetchTickets(int userCredit, String userName, int offset_) {
        setLoading(true);
        // Adding the subscription to the composite disposable ties its lifetime to that of the
        // view model.
        getCompositeDisposable().add(getDataManager()
                .getUserTickets(new TicketRequests.TicketListRequest(userCredit, userName, offset_, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(result->ignoreEvent(result))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onTicketsResponse(response),
                        throwable -> onTicketsError(throwable)));
    }

    private void onTicketsResponse(JsonPayloadResponse r) throws Exception {
        if ( r.getStatus() == 1000 ) {

            // Reads data shaped as unread plus a list object holding num and an info array of
            // tickets.
            int unreadInfo = r.getData().get("unread").getAsInt();
            int num = r.getData().getAsJsonObject("list").get("num").getAsInt();
            List<Ticket> tickInfo = new ArrayList<>();
            // The TypeToken gives Gson the full List of Ticket type, which a plain List class
            // cannot carry at runtime.
            tickInfo.addAll( getGson().fromJson(r.getData().getAsJsonObject("list").getAsJsonArray("info"),
                    new TypeToken<List<Ticket>>(){}.getType()) );

            getNavigator().onTicketsLoaded(num, tickInfo);

            // Posted after the list is handed over, e.g. NumberInfo(3) when unread is 3.
            org.greenrobot.eventbus.EventBus.getDefault().post( new NumberInfo(unreadInfo) );
        } else
            CommonUtils.postSelectedEvent(r.getStatus());

        // Runs after both branches, so loading ends on success and on any other status.
        setLoading(false);
    }

    /**
     * An error only ends the loading state and leaves the list unchanged.
     */
    private void onTicketsError(Throwable r) throws Exception {
        setLoading(false);
    }

    private static void ignoreEvent(JsonPayloadResponse r) throws Exception { }

    private static void ignoreResult(JsonPayloadResponse r) throws Exception { }

    /**
     * Sends the delete through changeTicketStatus with the ticket id; the local list changes only
     * after a 1000 reply.
     */
    public void deleteTicket(int userCredit, String userName, int ticId) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .changeTicketStatus(new TicketRequests.TicketStatusRequest(userCredit, userName, ticId,
                        "Android", getDataManager().getAppVersion()))
                .doOnSuccess(result->ignoreResult(result))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onDeleteResponse(response),
                        throwable -> onDeleteError(throwable)));
    }

    private void onDeleteResponse(JsonPayloadResponse r) throws Exception {
        if ( r.getStatus() == 1000 ) {
            // The activity then removes the ticket held in its own mTicketId, since this reply
            // names no ticket.
            getNavigator().onTicketDeleted();
        } else
            CommonUtils.postSelectedEvent(r.getStatus());

        setLoading(false);
    }

    private void onDeleteError(Throwable r) throws Exception {
        setLoading(false);
    }

}
