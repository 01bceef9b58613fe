package com.zalvivex.android.ui.scenes.factor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.FactorActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * Job 7: an order's invoice (80,000 toman + 9% tax), opened as UserServices opens it; its pay dialog
 * lists the user's off codes, applies one and sends the chosen method.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorTest extends TestSupport.WithStandInServer {
    @Test
    public void invoiceOffCodeAndPayment() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signIn("09120000067");
        DataManager dm = TestSupport.dataManager();
        int order = new TestSupport.ServerUser(dm.getUserCredit(), dm.getUserName()).orderCarWash(0);
        FactorActivity invoice = Robolectric.buildActivity(FactorActivity.class, FactorActivity.createIntent(app, order)).setup().get();
        FactorActivityBinding b = (FactorActivityBinding) invoice.getViewDataBinding();
        TestSupport.waitFor(() -> b.btnPayFactor.getText().toString().equals(TextFormatter.format(invoice.getString(R.string.pay_factor))));
        assertEquals(TextFormatter.format("206"), b.lblServiceTitle.getText().toString());
        assertEquals(TextFormatter.format("87,200" + invoice.getString(R.string.unit_toman)), b.lblPrice.getText().toString());
        assertEquals(invoice.getString(R.string.not_selected), b.lblPaymentMethod.getText().toString());

        b.btnPayFactor.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView offCodes = pay.findViewById(R.id.lst_UserOffCodes);
        TestSupport.waitFor(() -> offCodes.getAdapter().getItemCount() == 2);
        ((EditText) pay.findViewById(R.id.txt_PaymentOffCode)).setText("WASH5000");
        pay.findViewById(R.id.btn_SetOffCode).performClick();
        ((CheckBox) pay.findViewById(R.id.chk_InPlacePayment)).setChecked(true);
        pay.findViewById(R.id.btn_Payment).performClick();
        Intent reopened = TestSupport.waitUntilStarted(invoice, FactorActivity.class);

        JsonObject factor = dm.doFactorApiCall(new UserRequests.FactorRequest(dm.getUserCredit(), dm.getUserName(), order,
                "Android", dm.getAppVersion())).blockingGet().getData().getAsJsonObject("factor_info");
        assertEquals(3, factor.get("payment_method").getAsInt());
        assertEquals("WASH5000", factor.get("off_code").getAsString());
        FactorActivity again = Robolectric.buildActivity(FactorActivity.class, reopened).setup().get();
        FactorActivityBinding b2 = (FactorActivityBinding) again.getViewDataBinding();
        TestSupport.waitFor(() -> b2.lblPaymentMethod.getText().toString().equals(again.getString(R.string.payment_in_location)));
    }
}
