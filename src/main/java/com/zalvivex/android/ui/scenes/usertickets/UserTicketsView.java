/*
 * Callbacks UserTicketsViewModel makes on its navigator after loading tickets, opening the add
 * screen or deleting a ticket.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import com.zalvivex.android.data.model.api.Ticket;

import java.util.List;

public interface UserTicketsView {

    void onTicketsLoaded(int num_, List<Ticket> tickInfo_);

    void openAddTicket();

    void onTicketDeleted();
}
