/*
 * Runs the payment screen against orders placed on the test server, each priced 80,000 toman with
 * 7,200 tax. The first test applies an off code and tries each way to pay in turn on one screen:
 * credit with an empty balance, the gateway, paying in place, then cancel. It then charges credit
 * and pays a second order from it. The second test checks that a balance above the discounted
 * total but below the full price is enough. The factor helper reads an order's stored payment
 * fields back from the server to confirm what each step sent.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivitySetPaymentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Credit, off codes, the three ways to pay, and cancel; an 80,000 toman wash (+9% tax). */
@RunWith(RobolectricTestRunner.class)
public class SetPaymentTest extends WithStandInServer {
    @Test
    public void offCodeAndTheWaysToPay() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.ServerUser user = TestSupport.signIn("09120000065");
        DataManager dm = TestSupport.dataManager();
        int order = user.orderCarWash(0);
        // The tax passed, 7,200, is 9% of the 80,000 price.
        SetPaymentActivity pay = Robolectric.buildActivity(SetPaymentActivity.class,
                SetPaymentActivity.createIntent(app, order, 80000, 7200)).setup().get();
        ActivitySetPaymentBinding b = (ActivitySetPaymentBinding) pay.getViewDataBinding();
        // A new user has no credit, shown as 0 toman once the server answers.
        TestSupport.waitFor(() -> b.lblCurrentCredit.getText().toString().equals("0 " + pay.getString(R.string.unit_toman)));

        // Off codes: WELCOME10 (10%) and WASH5000; the first one applied.
        TestSupport.waitFor(() -> b.rvOffCodes.getAdapter().getItemCount() == 2 && b.rvOffCodes.getChildCount() > 0);
        b.rvOffCodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With the 10% code, 80,000 less 8,000 is 72,000, and 9% tax adds 6,480, giving 78,480.
        TestSupport.waitFor(() -> b.lblPaymentPrice.getText().toString().contains("78,480"));

        // No credit: paying from it opens ChargeAccount.
        b.layoutCredit.performClick();
        // With credit chosen and no balance, paying opens ChargeAccount instead of charging
        // anything.
        b.btnPay.performClick();
        assertEquals(ChargeAccountActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // The gateway: its page opens in the browser and the order stays unpaid.
        b.layoutGateway.performClick();
        b.btnPay.performClick();
        Intent browser = TestSupport.nextStartedActivity(pay);
        // The page address ends with the order id, then the user credit value and user name held
        // by the DataManager.
        assertEquals("https://payments.example/payment/factorPayment/" + order + "/" + dm.getUserCredit() + "/" + dm.getUserName(),
                browser.getDataString());
        // Choosing the gateway already stores method 2 and the applied code on the order, while
        // its status stays 0 because nothing was paid.
        JsonObject factor = factor(dm, order);
        assertEquals(2, factor.get("payment_method").getAsInt());
        assertEquals(0, factor.get("payment_status").getAsInt());
        assertEquals("WELCOME10", factor.get("off_code").getAsString());

        // In place: then the result screen.
        b.layoutDirect.performClick();
        b.btnPay.performClick();
        Intent result = TestSupport.waitUntilStarted(pay, ServiceResultActivity.class);
        // Paying in place passes status 1 to the result screen and changes the stored method to 3.
        assertEquals(1, result.getIntExtra("Service Status", 0));
        assertEquals(3, factor(dm, order).get("payment_method").getAsInt());

        // Cancel, confirmed: back to the service chooser.
        b.loadingContainer.performClick();
        // Tapping the loading container asks about cancelling in a dialog, and its confirm button
        // leads back to ServiceChooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertEquals(ServiceChooserActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // With credit bought at the gateway (240,000 toman), a second order is paid from it.
        int pack = dm.getAccountPacks(new AppInfoRequests.OsVersionInfo("Android", dm.getAppVersion())).blockingGet()
                .getData().get(2).getId();
        // The third pack, index 2, is bought, and marking that charge paid sets the balance
        // without any browser step.
        server.markPaid(server.startCreditCharge(dm.getUserCredit(), pack, 0));
        int second = user.orderCarWash(0);
        SetPaymentActivity payAgain = Robolectric.buildActivity(SetPaymentActivity.class,
                SetPaymentActivity.createIntent(app, second, 80000, 7200)).setup().get();
        ActivitySetPaymentBinding b2 = (ActivitySetPaymentBinding) payAgain.getViewDataBinding();
        // The balance shows as 240,000 toman, while the server keeps it as 2,400,000, ten times
        // the figure shown.
        TestSupport.waitFor(() -> b2.lblCurrentCredit.getText().toString().equals("240,000 " + pay.getString(R.string.unit_toman)));
        b2.layoutCredit.performClick();
        b2.btnPay.performClick();
        TestSupport.waitUntilStarted(payAgain, ServiceResultActivity.class);
        assertEquals(1, factor(dm, second).get("payment_status").getAsInt());
        // No code is chosen for this order, so the full 80,000 + 7,200 = 87,200 toman is taken,
        // which is 872,000 in the server's figures.
        assertEquals(2400000 - 872000, server.credit(dm.getUserCredit()));
    }

    @Test
    public void creditCoveringTheDiscountedPricePays() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.ServerUser user = TestSupport.signIn("09120000066");
        DataManager dm = TestSupport.dataManager();
        server.markPaid(server.startCreditCharge(dm.getUserCredit(), 100, 79000)); // under 80,000, over 72,000 + tax
        int order = user.orderCarWash(0);
        SetPaymentActivity pay = Robolectric.buildActivity(SetPaymentActivity.class,
                SetPaymentActivity.createIntent(app, order, 80000, 7200)).setup().get();
        ActivitySetPaymentBinding b = (ActivitySetPaymentBinding) pay.getViewDataBinding();
        TestSupport.waitFor(() -> b.lblCurrentCredit.getText().toString().startsWith("79,000")
                && b.rvOffCodes.getChildCount() > 0);
        b.rvOffCodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The 79,000 balance covers the 78,480 total after the code, with 520 left, though not the
        // full 87,200.
        TestSupport.waitFor(() -> b.lblPaymentPrice.getText().toString().contains("78,480"));
        b.layoutCredit.performClick();
        b.btnPay.performClick();
        TestSupport.waitUntilStarted(pay, ServiceResultActivity.class);
        // Status 1 shows the discounted total was accepted as paid from the credit.
        assertEquals(1, factor(dm, order).get("payment_status").getAsInt());
    }

    /**
     * Asks the server for the order's factor as the signed-in user and returns its factor_info
     * object, which holds payment_method, payment_status and off_code.
     */
    private static JsonObject factor(DataManager dm, int id) {
        return dm.doFactorApiCall(new UserRequests.FactorRequest(dm.getUserCredit(), dm.getUserName(), id, "Android",
                dm.getAppVersion())).blockingGet().getData().getAsJsonObject("factor_info");
    }
}
