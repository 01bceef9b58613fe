/*
 * Exercises ChargeAccountActivity against the test server for a signed-in user. It taps a pack and
 * the any-amount card and checks the payment URLs they open, which carry the user id and salt from
 * DataManager. Opening the custom-amount page without paying leaves the server credit at 0. It
 * checks the gift code with an empty and a valid code, then pays the first pack's page at the
 * gateway and sees the app return.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ChargeAccountBinding;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChargeAccountTest extends WithStandInServer {
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        // Signing in before each test gives dm a session whose id and salt appear in the payment
        // URLs.
        TestSupport.signIn("09121110002");
        dm = TestSupport.dataManager();
    }

    /** Packs listed; a pack and a custom amount open their (unpaid) payment pages; gift codes; a pack paid. */
    @Test
    public void packsPaymentPagesAndGiftCode() throws Exception {
        ChargeAccountActivity activity = Robolectric.buildActivity(ChargeAccountActivity.class,
                ChargeAccountActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ChargeAccountBinding binding = (ChargeAccountBinding) activity.getViewDataBinding();
        int user = dm.getUserCredit();
        String salt = dm.getUserName();

        // three packs from the server and the app's own any-amount card
        TestSupport.waitFor(() -> binding.recyclerPacks.getAdapter().getItemCount() == 4 && binding.recyclerPacks.getChildCount() == 4);
        // Each card's first Button opens a dialog; its btnPayment starts the payment page.
        TestSupport.views(binding.recyclerPacks.getChildAt(0), Button.class).get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPayment).performClick();
        String packPage = shadowOf(activity).getNextStartedActivity().getData().toString();
        // The pack page ends with a number followed by the user id and salt; it is kept so it can
        // be paid at the end.
        assertTrue(packPage, packPage.matches("https://service.example/payment/creditChargePayment/\\d+/" + user + "/" + salt));

        TestSupport.views(binding.recyclerPacks.getChildAt(3), Button.class).get(0).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.txtPrice).getRootView();
        ((EditText) dialog.findViewById(R.id.txtPrice)).setText("70000");
        dialog.findViewById(R.id.btnPayment).performClick();
        String page = shadowOf(activity).getNextStartedActivity().getData().toString();
        // A custom amount is appended to the URL after the same user id and salt.
        assertEquals("https://service.example/payment/creditChargePayment/100/" + user + "/" + salt + "/70000", page);
        assertTrue(TestSupport.text(TestSupport.browse(server, page)).contains("70000 toman"));
        // Opening the page does not pay it, so the server credit is still 0.
        assertEquals(0, server.credit(user));

        binding.txtGiftCode.setText("");
        binding.button.performClick();
        // The app stops an empty code itself and shows a toast.
        assertEquals(activity.getString(R.string.code_not_empty), TestSupport.lastToast());

        binding.txtGiftCode.setText("GIFT50");
        binding.button.performClick();
        TestSupport.waitFor(() -> binding.lblCredit.getText().toString().contains("50,000"));
        // The server holds 500000, ten times the 50,000 the label shows.
        assertEquals(500000, server.credit(user));

        // The pack paid at the gateway: its page brings the app, through Splash, back to ChargeAccount.
        Activity splash = TestSupport.payAtGateway(server, packPage);
        // Waits for Splash to start ChargeAccountActivity; the success toast is then checked.
        TestSupport.waitUntilStarted(splash, ChargeAccountActivity.class);
        assertEquals(activity.getString(R.string.payment_successful), TestSupport.lastToast());
    }
}
