package com.zalvivex.android.ui.scenes.factor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceUser;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivitySetPaymentBinding;
import com.zalvivex.android.zalvivex.databinding.FactorActivityBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StandInServer;

/**
 * Job 7: an order's invoice (80,000 toman + 9% tax), opened as UserServices opens it; its pay button
 * opens SetPayment for it, where an off code applies and the chosen method is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void invoiceOffCodeAndPayment() {
        Application app = RuntimeEnvironment.getApplication();
        DataManager dm = ServiceUser.signIn("09120000067");
        int order = ServiceUser.orderWash(dm);
        FactorActivity invoice = Robolectric.buildActivity(FactorActivity.class, FactorActivity.createIntent(app, order)).setup().get();
        FactorActivityBinding b = (FactorActivityBinding) invoice.getViewDataBinding();
        TestSupport.waitFor(() -> b.btnPayFactor.getText().toString().equals(TextFormatter.format(invoice.getString(R.string.pay_factor))));
        assertEquals(TextFormatter.format("206"), b.lblServiceTitle.getText().toString());
        assertEquals(TextFormatter.format("87,200" + invoice.getString(R.string.unit_toman)), b.lblPrice.getText().toString());
        assertEquals(invoice.getString(R.string.not_selected), b.lblPaymentMethod.getText().toString());

        b.btnPayFactor.performClick();
        ShadowActivity.IntentForResult pay = shadowOf(invoice).getNextStartedActivityForResult();
        assertEquals(80000, pay.intent.getIntExtra("Payment Price", 0));
        assertEquals(7200, pay.intent.getIntExtra("Tax Price", 0));
        SetPaymentActivity payment = Robolectric.buildActivity(SetPaymentActivity.class, pay.intent).setup().get();
        ActivitySetPaymentBinding p = (ActivitySetPaymentBinding) payment.getViewDataBinding();
        p.txtOffCode.setText("WASH5000");
        p.btnApplyOffCode.performClick();
        TestSupport.waitFor(() -> p.lblPaymentPrice.getText().toString().contains("81,750"));
        p.layoutDirect.performClick();
        p.btnPay.performClick();
        ServiceUser.opened(payment, ServiceResultActivity.class);

        JsonObject factor = dm.doFactorApiCall(new UserRequests.FactorRequest(dm.getUserCredit(), dm.getUserName(), order,
                "Android", dm.getAppVersion())).blockingGet().getData().getAsJsonObject("factor_info");
        assertEquals(3, factor.get("payment_method").getAsInt());
        assertEquals("WASH5000", factor.get("off_code").getAsString());
        FactorActivity again = Robolectric.buildActivity(FactorActivity.class, FactorActivity.createIntent(app, order)).setup().get();
        FactorActivityBinding b2 = (FactorActivityBinding) again.getViewDataBinding();
        TestSupport.waitFor(() -> b2.lblPaymentMethod.getText().toString().equals(again.getString(R.string.payment_in_location)));
    }
}
