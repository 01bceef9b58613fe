/*
 * Checks the services list: paging, the newest order's address, cancelling and opening. Forty-one
 * car-wash orders are placed, and the newest is paid through doPaymentApiCall. The list loads 20,
 * and each scroll to its end loads more, reaching 40 and then 41. The first row's address must
 * match the server's newest order. Its cancel button, once confirmed, must leave that order with
 * status 2 on the server, and its main button must start FactorActivity with the order id.
 */
package com.zalvivex.android.ui.scenes.userservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.scenes.factor.FactorActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityUserServicesBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserServicesTest extends WithStandInServer {
    private TestSupport.ServerUser user;
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        // Set before sign-in and before any order is placed.
        server.slotCapacity = 100;
        user = TestSupport.signIn("09121110003");
        dm = TestSupport.dataManager();
    }

    /** Orders are listed 20 a page and paged on, the address under its caption; cancel asks, then cancels; an order opens Factor. */
    @Test
    public void ordersPageCancelAndOpen() {
        int last = 0;
        // orderCarWash returns each order's id; the last one is kept as the newest.
        for (int i = 0; i < 41; i++) last = user.orderCarWash(i);
        final int newest = last;
        dm.doPaymentApiCall(new UserRequests.PaymentRequest(dm.getUserCredit(), dm.getUserName(), newest, 3, "", "Android", 1)).blockingGet();

        UserServicesActivity activity = Robolectric.buildActivity(UserServicesActivity.class).setup().get();
        RecyclerView list = ((ActivityUserServicesBinding) activity.getViewDataBinding()).recyclerView;
        // The first page holds 20 items, and loading must be false before the first scroll.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20 && !activity.presenter.getLoading().get());
        // Each scroll to the last item must grow the list: 20 becomes 40, then 41, the last page
        // holding the one order left.
        for (int pages : new int[]{40, 41}) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            TestSupport.waitFor(() -> list.getAdapter().getItemCount() == pages);
        }

        list.scrollToPosition(0);
        View first = TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0)).itemView;
        // The address sits in the second child of the row that holds lblAddressTitle.
        ViewGroup addressRow = (ViewGroup) first.findViewById(R.id.lblAddressTitle).getParent();
        assertEquals(newest().getAsJsonArray("services").get(0).getAsJsonObject().get("address").getAsString(),
                ((TextView) addressRow.getChildAt(1)).getText().toString());
        TestSupport.views(first, ImageButton.class).get(0).performClick(); // cancel
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // status reads the server: it gives -1 while the newest entry is another order, and 2 once
        // this order is cancelled.
        TestSupport.waitFor(() -> status(newest) == 2 && !activity.presenter.getLoading().get());

        TestSupport.views(first, Button.class).get(0).performClick(); // the order itself
        Intent factor = shadowOf(activity).getNextStartedActivity();
        assertEquals(FactorActivity.class.getName(), factor.getComponent().getClassName());
        // The started intent carries the order id under the extra named Factor Id.
        assertEquals(newest, factor.getIntExtra("Factor Id", 0));
    }

    /**
     * Returns the newest order's status only if that order has this id, else -1, so a mismatch
     * never meets an expected status.
     */
    private int status(int factorId) {
        JsonObject newest = newest();
        return newest.get("id").getAsInt() == factorId ? newest.get("status").getAsInt() : -1;
    }

    /**
     * Reads the first info entry of the factors list from the server through DataManager, blocking
     * until the reply comes.
     */
    private JsonObject newest() {
        JsonObject data = dm.getFactors(new UserRequests.PagedListRequest(dm.getUserCredit(), dm.getUserName(), 0, 1, "Android", 1))
                .blockingGet().getData();
        return data.getAsJsonArray("info").get(0).getAsJsonObject();
    }
}
