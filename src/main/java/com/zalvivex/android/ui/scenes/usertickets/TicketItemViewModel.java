/*
 * Holds the display text for one ticket row and forwards the row's click and delete taps, by
 * ticket id, to an ItemListener. The three observable fields are filled once from the ticket in
 * the constructor, so later changes to that Ticket object do not reach the row.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.Ticket;

public class TicketItemViewModel {

    public interface ItemListener {

        void onItemClick(int ticketId);

        void onItemDelete(int ticketId);
    }

    private final Ticket mTicket;

    public ObservableField<String> subjectText;

    public ObservableField<String> titleText;

    public ObservableField<String> dateText;

    public final ItemListener listener;

    public TicketItemViewModel(Ticket tick, ItemListener ilistener) {
        mTicket = tick;
        this.listener = ilistener;

        subjectText = new ObservableField<>(mTicket.getTitle());
        titleText = new ObservableField<>(mTicket.getSubdate());
        dateText = new ObservableField<>(mTicket.getContent());
    }

    /**
     * Both handlers pass only the ticket id, so the listener has to find the ticket itself.
     */
    public void onItemClicked() {
        listener.onItemClick(mTicket.getId());
    }

    public void onDeleteClicked() {
        listener.onItemDelete(mTicket.getId());
    }
}
