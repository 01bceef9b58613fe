/*
 * Callbacks the view model makes into the ticket screen: sending a reply, confirming that one was
 * sent, and showing the loaded ticket with its replies.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import com.zalvivex.android.data.model.api.Ticket;
import com.zalvivex.android.data.model.api.TicketReply;

import java.util.ArrayList;

public interface TicketDetailsView {

    void sendReply();

    void onReplySent();

    void showTicket(Ticket ticket, ArrayList<TicketReply> tickets);

}
