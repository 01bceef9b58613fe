/*
 * Tests the tickets list screen for a user signed in before each test. The first test seeds a
 * ticket and taps the add control. It builds AddTicketActivity from the intent started for a
 * result and shows that an empty form neither toasts nor finishes. It then fills and sends the
 * form, hands the result back to the list, and expects the new ticket on top. The second test
 * deletes a ticket through the row's second image button and its dialog, then checks the server
 * list is empty.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import static com.zalvivex.android.TestSupport.lastToast;
import static com.zalvivex.android.TestSupport.tap;
import static com.zalvivex.android.TestSupport.texts;
import static com.zalvivex.android.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.ui.scenes.addticket.AddTicketActivity;
import com.zalvivex.android.zalvivex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 3 of the tickets screen, for a signed-in user against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserTicketsTest extends WithStandInServer {
    private TestSupport.ServerUser user;
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        user = TestSupport.signIn("09120000001");
    }

    @Test
    public void listsTicketsAndAddsOne() throws Exception {
        user.call("set_newTicket", "title", "Late crew", "content", "They came late");
        UserTicketsActivity tickets = open();
        RecyclerView list = tickets.findViewById(R.id.listUserTickets);
        // Both the adapter count and the laid-out rows must reach one, since the row's text is
        // read next.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).contains("Late crew"));

        // The add control is found by content description. Appending an empty string turns a null
        // description into the text "null", so views without one simply don't match.
        tap(tickets, v -> tickets.getString(R.string.add_ticket).contentEquals(v.getContentDescription() + ""));
        // The add screen is started for a result, so the test keeps the IntentForResult to hand
        // the result back later.
        ShadowActivity.IntentForResult forResult = shadowOf(tickets).getNextStartedActivityForResult();
        assertEquals(AddTicketActivity.class.getName(), forResult.intent.getComponent().getClassName());
        AddTicketActivity add = Robolectric.buildActivity(AddTicketActivity.class, forResult.intent).setup().get();
        // Sends the form with both fields empty: the checks below expect no toast and a screen
        // that stays open.
        tap(add, v -> v instanceof Button);
        assertNull(lastToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.txtTitle)).setText("Invoice");
        ((EditText) add.findViewById(R.id.txtContent)).setText("Please send the invoice");
        tap(add, v -> v instanceof Button);
        TestSupport.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Robolectric does not pass results between activities on its own, so receiveResult
        // delivers the add screen's code and intent to the list.
        shadowOf(tickets).receiveResult(forResult.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The new ticket is listed first, above the seeded one.
        assertTrue(texts(list.getChildAt(0)).contains("Invoice"));
    }

    @Test
    public void deletesATicketAfterTheConfirmation() throws Exception {
        user.call("set_newTicket", "title", "Old question", "content", "Never mind");
        UserTicketsActivity tickets = open();
        RecyclerView list = tickets.findViewById(R.id.listUserTickets);
        TestSupport.waitFor(() -> list.getChildCount() == 1);

        // The row's second ImageButton is delete; the first opens details, as TicketDetailsTest
        // uses it.
        views(list.getChildAt(0), ImageButton.class).get(1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btnConfirm).performClick();
        // After the adapter empties, the server is asked directly, so a deletion made only in the
        // list would fail.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        JsonArray left = user.call("get_ticketList", "offset", "0").getAsJsonObject("data")
                .getAsJsonObject("list").getAsJsonArray("info");
        assertEquals(0, left.size());
    }

    /**
     * Builds the list screen from an explicit intent and runs it through setup.
     */
    private UserTicketsActivity open() {
        return Robolectric.buildActivity(UserTicketsActivity.class, new Intent(app, UserTicketsActivity.class))
                .setup().get();
    }
}
