/*
 * Exercises the side drawer that several screens share, with each test building a different host
 * screen after signing in one user. The first test taps the eight drawer rows in order and then
 * the free-credit card, checking the screen each one starts. The second checks that the credit row
 * and the tickets row's unread badge show server data. The third checks that an expired session
 * sends the user back to Login. The helpers open the drawer and tap a row by touch.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.TicketRequests;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesActivity;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsActivity;
import com.zalvivex.android.ui.scenes.userservices.UserServicesActivity;
import com.zalvivex.android.ui.scenes.usersavings.UserSavingsActivity;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivity;
import com.zalvivex.android.zalvivex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends WithStandInServer {
    /**
     * DataManager for the signed-in user, set before each test and used to send requests as that
     * user.
     */
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn("09121110001");
        dm = TestSupport.dataManager();
    }

    /** The drawer's eight items and its free-credit card open their screens. */
    @Test
    public void itemsOpenTheirScreens() {
        Activity activity = Robolectric.buildActivity(UserSavingsActivity.class).setup().get();
        RecyclerView items = openDrawer(activity);
        // The order of this array follows the drawer's rows, row 0 to row 7.
        Class<?>[] screens = {ChargeAccountActivity.class, ServiceChooserActivity.class, UserServicesActivity.class,
                UserAddressesActivity.class, EditProfileActivity.class, UserPaymentsActivity.class,
                UserTicketsActivity.class, AboutUsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes the start it returns, so each check sees only the
            // screen its own row opened.
            tap(items, items.getChildAt(i));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.freeCreditCard).performClick();
        assertEquals(ShareHubcarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The credit and the unread-ticket badge come from the server. */
    @Test
    public void creditAndUnreadBadgeComeFromTheServer() {
        // The gift code adds 50,000 toman of credit, which the credit row must then show.
        dm.applyGiftCode(new ApiRequests.UserCodeRequest(dm.getUserCredit(), dm.getUserName(), "GIFT50", "Android", 1)).blockingGet();
        int ticket = dm.doAddTicketApiCall(new TicketRequests.TicketCreateRequest(dm.getUserCredit(), dm.getUserName(),
                "Late crew", "They came late", "Android", 1)).blockingGet().getData().get("ticket_id").getAsInt();
        // A support reply to the new ticket leaves one unread message for the user.
        server.supportReply(ticket, "Sorry, it will not happen again");

        Activity charge = Robolectric.buildActivity(ChargeAccountActivity.class).setup().get();
        RecyclerView items = openDrawer(charge);
        // The expected text is built with the same formatting helpers the screen uses, so only the
        // 50,000 figure is really under test.
        String credit = TextFormatter.format(charge.getString(R.string.current_credit) + " : "
                + AppUtils.formatNumber(50000) + " " + charge.getString(R.string.unit_toman));
        TestSupport.waitFor(() -> credit.equals(((TextView) items.getChildAt(0).findViewById(R.id.lbl_RowSlidingMenuTitle)).getText().toString()));

        Activity tickets = Robolectric.buildActivity(UserTicketsActivity.class).setup().get();
        RecyclerView ticketItems = openDrawer(tickets);
        TextView badge = TestSupport.waitFor(() -> {
            // Row 6 is the tickets row; the lambda returns null until its badge is visible, so
            // waitFor keeps polling and then returns the badge.
            TextView b = ticketItems.getChildAt(6).findViewById(R.id.lbl_RowSlidingMenuUnread);
            return b.getVisibility() == View.VISIBLE ? b : null;
        });
        assertEquals("1", badge.getText().toString());
    }

    /** An answer of status 1004 clears the stored user and returns to Login. */
    @Test
    public void expiredSessionReturnsToLogin() {
        // After the salt is changed, opening UserPayments must lead back to Login and leave the
        // stored credit value at 0.
        dm.setSalt("expired");
        Activity activity = Robolectric.buildActivity(UserPaymentsActivity.class).setup().get();
        Intent login = TestSupport.nextStartedActivity(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, dm.getUserCredit());
    }

    /**
     * Clicks the menu card and waits until the drawer list has laid out all eight rows, so callers
     * can index rows 0 to 7.
     */
    private static RecyclerView openDrawer(Activity activity) {
        activity.findViewById(R.id.menuCard).performClick();
        RecyclerView items = activity.findViewById(R.id.lstDrawer);
        TestSupport.waitFor(() -> items.getChildCount() == 8);
        return items;
    }

    /**
     * Sends a down event and, 50 ms later, an up event at the child's centre in the list's own
     * coordinates, so the tap goes through the list's touch handling to that row.
     */
    private static void tap(RecyclerView list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
