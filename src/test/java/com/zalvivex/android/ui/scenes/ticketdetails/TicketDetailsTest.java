/*
 * Drives the ticket screens against the server of WithStandInServer. The first test creates a
 * ticket through user.call and adds a support reply on the server. It then opens the tickets list,
 * taps the row's first image button and builds TicketDetailsActivity from the started intent.
 * There it checks both rows, sends a reply from the reply box, and confirms the reply in the list
 * and on the server. The second test opens a broadcast's details directly through createIntent and
 * expects no reply box.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import static com.zalvivex.android.TestSupport.texts;
import static com.zalvivex.android.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivity;
import com.zalvivex.android.zalvivex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A ticket row opens its details; replies show, a reply is sent; a broadcast takes none. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsTest extends WithStandInServer {
    private TestSupport.ServerUser user;
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        user = TestSupport.signIn("09120000001");
    }

    @Test
    public void rowOpensDetailsWhereARepliesShowAndOneIsSent() throws Exception {
        // The new ticket's id comes back under data.ticket_id. It is needed both to add the
        // support reply and to read the ticket back at the end.
        int ticket = user.call("set_newTicket", "title", "Late crew", "content", "They came late")
                .getAsJsonObject("data").get("ticket_id").getAsInt();
        server.supportReply(ticket, "Sorry, it is fixed");
        UserTicketsActivity tickets = Robolectric.buildActivity(UserTicketsActivity.class,
                new Intent(app, UserTicketsActivity.class)).setup().get();
        RecyclerView rows = tickets.findViewById(R.id.listUserTickets);
        // The rows fill in after setup, so the test polls until exactly one is laid out before
        // touching it.
        TestSupport.waitFor(() -> rows.getChildCount() == 1);
        // The row's first ImageButton opens the details. Robolectric only records the started
        // intent, so the test builds the details activity from it by hand.
        views(rows.getChildAt(0), ImageButton.class).get(0).performClick();
        Intent open = shadowOf(tickets).getNextStartedActivity();
        assertEquals(TicketDetailsActivity.class.getName(), open.getComponent().getClassName());

        TicketDetailsActivity details = Robolectric.buildActivity(TicketDetailsActivity.class, open).setup().get();
        RecyclerView replies = details.findViewById(R.id.listReply);
        // Waits for the adapter and two laid-out rows: the ticket's own content first, then the
        // support reply.
        TestSupport.waitFor(() -> replies.getAdapter() != null && replies.getChildCount() == 2);
        assertTrue(texts(replies.getChildAt(0)).contains("They came late"));
        assertEquals("Sorry, it is fixed", ((TextView) replies.getChildAt(1)
                .findViewById(R.id.lbl_RowTicketReplyMessage)).getText().toString());
        // The reply row's label is read from the activity's resources, not hard-coded.
        assertTrue(texts(replies.getChildAt(1)).contains(details.getString(R.string.received_ticket)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.relTicketDetailsReply).getVisibility());

        ((EditText) details.findViewById(R.id.txtReply)).setText("Thanks");
        // The reply box's first Button sends the text in txtReply. The adapter count reaching 3
        // shows the reply was appended after the two existing rows.
        views(details.findViewById(R.id.relTicketDetailsReply), Button.class).get(0).performClick();
        TestSupport.waitFor(() -> replies.getAdapter().getItemCount() == 3);
        // Position 2 may fall outside the laid-out area, so the list is scrolled there and
        // findViewByPosition is polled until it returns a view.
        replies.scrollToPosition(2);
        View sent = TestSupport.waitFor(() -> replies.getLayoutManager().findViewByPosition(2));
        assertTrue(texts(sent).contains("Thanks"));
        // On the server, replys_list does not hold the ticket's own content. The support reply is
        // at index 0 and the sent one at index 1, one position below its place on screen.
        JsonArray onServer = user.call("get_ticketDetail", "ticket_id", String.valueOf(ticket))
                .getAsJsonObject("data").getAsJsonArray("replys_list");
        assertEquals("Thanks", onServer.get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void broadcastHidesTheReplyBox() throws Exception {
        server.broadcast("New prices", "Prices change next month");
        // The broadcast arrives as a ticket, and its id is taken from the first entry of the
        // user's ticket list at offset 0.
        int ticket = user.call("get_ticketList", "offset", "0").getAsJsonObject("data").getAsJsonObject("list")
                .getAsJsonArray("info").get(0).getAsJsonObject().get("id").getAsInt();
        TicketDetailsActivity details = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.createIntent(app, ticket)).setup().get();
        RecyclerView replies = details.findViewById(R.id.listReply);
        TestSupport.waitFor(() -> replies.getAdapter() != null && replies.getChildCount() == 1);
        assertTrue(texts(replies.getChildAt(0)).contains("Prices change next month"));
        // A broadcast shows a single row and hides the reply box (GONE), where an ordinary ticket
        // shows it (VISIBLE).
        assertEquals(View.GONE, details.findViewById(R.id.relTicketDetailsReply).getVisibility());
    }
}
