/*
 * Tests FactorActivity, the invoice screen, against the test server. Each test signs in a user,
 * places a car-wash order and opens its invoice through open, which waits until the pay button is
 * ready. The first test covers the invoice fields, the pay dialog's amount, off codes, credit and
 * in-place paths, and what the server stored. The second follows online payment through the
 * gateway page and Splash to ServiceResultActivity. Shown text passes through TextFormatter, so
 * expected strings are formatted the same way.
 */
package com.zalvivex.android.ui.scenes.factor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityServiceResultBinding;
import com.zalvivex.android.zalvivex.databinding.FactorActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * An order's invoice (80,000 toman + 9% tax), opened as UserServices opens it; its pay dialog shows the
 * amount, lists the user's off codes, checks one with the server, sends too little credit to ChargeAccount and
 * sends the chosen method; online payment goes on at the gateway and comes back through Splash.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorTest extends TestSupport.WithStandInServer {
    @Test
    public void invoiceOffCodeAndPayment() {
        // signIn returns the server user, whose orderCarWash(0) places an order and returns its
        // id.
        int order = TestSupport.signIn("09120000067").orderCarWash(0);
        DataManager dm = TestSupport.dataManager();
        FactorActivity invoice = open(order);
        FactorActivityBinding b = (FactorActivityBinding) invoice.getViewDataBinding();
        assertEquals(TextFormatter.format("206"), b.lblServiceTitle.getText().toString());
        // 80,000 plus 9% tax, 7,200, gives 87,200.
        assertEquals(TextFormatter.format("87,200" + invoice.getString(R.string.unit_toman)), b.lblPrice.getText().toString());
        assertEquals(invoice.getString(R.string.not_selected), b.lblPaymentMethod.getText().toString());

        b.btnPayFactor.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        TextView amount = pay.findViewById(R.id.lbl_PaymentMethodPrice);
        assertEquals(amount(invoice, "87,200"), amount.getText().toString());
        RecyclerView offCodes = pay.findViewById(R.id.lst_UserOffCodes);
        // Waits for both off codes to be listed and drawn before a code is typed.
        TestSupport.waitFor(() -> offCodes.getAdapter().getItemCount() == 2 && offCodes.getChildCount() > 0);
        ((EditText) pay.findViewById(R.id.txt_PaymentOffCode)).setText("NOSUCHCODE");
        pay.findViewById(R.id.btn_SetOffCode).performClick();
        // The server refuses an unknown code, and the app shows the off_code_not_valid toast.
        TestSupport.waitForToast(invoice.getString(R.string.off_code_not_valid));
        ((EditText) pay.findViewById(R.id.txt_PaymentOffCode)).setText("WASH5000");
        pay.findViewById(R.id.btn_SetOffCode).performClick();
        // WASH5000 takes 5,000 off before tax: 75,000 × 1.09 = 81,750.
        TestSupport.waitFor(() -> amount.getText().toString().equals(amount(invoice, "81,750")));

        // No credit: paying from it charges the account.
        ((CheckBox) pay.findViewById(R.id.chk_CreditPayment)).setChecked(true);
        pay.findViewById(R.id.btn_Payment).performClick();
        // With zero credit, choosing credit payment starts ChargeAccountActivity instead of
        // paying.
        TestSupport.waitUntilStarted(invoice, ChargeAccountActivity.class);

        ((CheckBox) pay.findViewById(R.id.chk_InPlacePayment)).setChecked(true);
        pay.findViewById(R.id.btn_Payment).performClick();
        // Choosing in-place payment sends the method and restarts FactorActivity; that intent is
        // kept to build the reopened screen.
        Intent reopened = TestSupport.waitUntilStarted(invoice, FactorActivity.class);

        JsonObject factor = dm.doFactorApiCall(new UserRequests.FactorRequest(dm.getUserCredit(), dm.getUserName(), order,
                "Android", dm.getAppVersion())).blockingGet().getData().getAsJsonObject("factor_info");
        // The server records in-place payment as method 3 and keeps the accepted off code.
        assertEquals(3, factor.get("payment_method").getAsInt());
        assertEquals("WASH5000", factor.get("off_code").getAsString());
        FactorActivity again = Robolectric.buildActivity(FactorActivity.class, reopened).setup().get();
        FactorActivityBinding b2 = (FactorActivityBinding) again.getViewDataBinding();
        // The reopened invoice names the payment method once its data has loaded.
        TestSupport.waitFor(() -> b2.lblPaymentMethod.getText().toString().equals(again.getString(R.string.payment_in_location)));
    }

    /** Online: the gateway page opens; once the bank is paid it brings the app, through Splash, to ServiceResult. */
    @Test
    public void onlinePaymentAtTheGateway() {
        TestSupport.ServerUser user = TestSupport.signIn("09120000068");
        int order = user.orderCarWash(0);
        FactorActivity invoice = open(order);
        ((FactorActivityBinding) invoice.getViewDataBinding()).btnPayFactor.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.chk_OnlinePayment)).setChecked(true);
        pay.findViewById(R.id.btn_Payment).performClick();
        String page = TestSupport.nextStartedActivity(invoice).getDataString();
        // The gateway URL carries the order id, then the user's id and salt.
        assertEquals("https://payments.example/payment/factorPayment/" + order + "/" + user.id + "/" + user.salt, page);

        // payAtGateway pays the page and returns the Splash activity it brings up.
        Activity splash = TestSupport.payAtGateway(server, page);
        ServiceResultActivity result = TestSupport.openScreen(ServiceResultActivity.class,
                TestSupport.waitUntilStarted(splash, ServiceResultActivity.class));
        assertEquals(result.getString(R.string.payment_successful),
                ((ActivityServiceResultBinding) result.getViewDataBinding()).lblPaymentResult.getText().toString());
    }

    /** The invoice as UserServices opens it, once it can be paid. */
    private static FactorActivity open(int order) {
        // The pay button reads pay_factor only once the invoice can be paid, so each test waits
        // for it.
        FactorActivity invoice = Robolectric.buildActivity(FactorActivity.class,
                FactorActivity.createIntent(RuntimeEnvironment.getApplication(), order)).setup().get();
        FactorActivityBinding b = (FactorActivityBinding) invoice.getViewDataBinding();
        TestSupport.waitFor(() -> b.btnPayFactor.getText().toString().equals(TextFormatter.format(invoice.getString(R.string.pay_factor))));
        return invoice;
    }

    /**
     * Builds the dialog's amount line the way the screen does, with digits converted by
     * TextFormatter.
     */
    private static String amount(FactorActivity invoice, String toman) {
        return TextFormatter.format(invoice.getString(R.string.payment_price) + " : " + toman + " " + invoice.getString(R.string.unit_toman));
    }
}
