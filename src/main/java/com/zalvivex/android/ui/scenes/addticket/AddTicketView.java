/*
 * Callbacks AddTicketViewModel uses to trigger form submission and to report a created ticket.
 */
package com.zalvivex.android.ui.scenes.addticket;

public interface AddTicketView {

    void submitTicket();

    void onTicketAdded();
}
