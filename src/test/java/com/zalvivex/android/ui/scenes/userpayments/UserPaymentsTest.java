/*
 * Seeds two payments for the signed-in user: a gift code applied through DataManager, then a
 * credit charge opened on the server. It opens the payments screen, waits for both rows, and
 * expects the 70000 charge with the toman unit in the first row.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.UserPaymentsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPaymentsTest extends WithStandInServer {
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn("09121110006");
        dm = TestSupport.dataManager();
    }

    /** The payments are listed, newest first. */
    @Test
    public void paymentsAreListed() {
        // blockingGet makes the gift code land before the charge is opened, so the charge is the
        // newer of the two.
        dm.applyGiftCode(new ApiRequests.UserCodeRequest(dm.getUserCredit(), dm.getUserName(), "GIFT50", "Android", 1)).blockingGet();
        server.startCreditCharge(dm.getUserCredit(), 100, 70000); // opened on the gateway, not paid

        UserPaymentsActivity activity = Robolectric.buildActivity(UserPaymentsActivity.class).setup().get();
        RecyclerView list = ((UserPaymentsBinding) activity.getViewDataBinding()).listPayments;
        // Two rows means the charge shows even though it was never paid.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertTrue(TestSupport.texts(list.getChildAt(0)).contains("70000 " + activity.getString(R.string.unit_toman)));
    }
}
