/*
 * Runs a whole order through AddServiceActivity against the test server. It loads the wash service
 * type and an address through DataManager, opens the screen, and answers the car picker with a Kia
 * Sportage built from server data. It then picks services and a product, moves the date list to
 * tomorrow and checks the price, the hour and the review's tax row. Last, it reads the order back
 * from the server to check the stored amount, Persian date and hour.
 */
package com.zalvivex.android.ui.scenes.addservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.AddressCedar;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.CarModel;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.data.model.db.ColorEntity;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelActivity;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity;
import com.zalvivex.android.utils.calendar.PersianCalendar;
import com.zalvivex.android.zalvivex.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Services, a product, the price, a Persian date and hour, and the order on the server. */
@RunWith(RobolectricTestRunner.class)
public class AddServiceTest extends WithStandInServer {
    @Test
    public void pricesDatesAndOrders() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signIn("09120000064");
        DataManager dm = TestSupport.dataManager();
        LoaderData wash = dm.loadServiceTypes(ServiceApi.buildRequest()).blockingGet().getData().get(0);
        AddressCedar cedar = dm.getServiceAddress(new ApiRequests.BanCheckLocationRequest("(35.76,51.42)", true,
                wash.getId(), "Android", dm.getAppVersion())).blockingGet().getData();
        Calendar tomorrow = Calendar.getInstance(); // read as the screen reads its today, when it opens
        tomorrow.add(Calendar.DATE, 1);
        Activity add = Robolectric.buildActivity(AddServiceActivity.class,
                AddServiceActivity.createIntent(app, "(35.76,51.42)", cedar, wash)).setup().get();

        // No car yet: the picker opens; it returns a Kia Sportage (50,000 for its size, 10% off).
        ShadowActivity.IntentForResult pick = TestSupport.waitFor(() -> shadowOf(add).getNextStartedActivityForResult());
        // With no saved car, the first thing the screen does is start ChooseModelActivity for a
        // result.
        assertEquals(ChooseModelActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Brand index 2 and that brand's model index 0 are the Kia and Sportage this server
        // returns. The car is built from their ids, titles, price and off percent, plus the first
        // colour.
        LoaderData kia = dm.getLoaderData(ServiceApi.brandsRequest()).blockingGet().getData().get(2);
        LoaderData sportage = dm.getLoaderData(ServiceApi.modelsRequest(kia.getId())).blockingGet().getData().get(0);
        ColorEntity white = dm.getTypeInfo(new AppInfoRequests.TypeInfo("colors", "Android", dm.getAppVersion()))
                .blockingGet().getData().get(0);
        CarModel car = new CarModel(sportage.getId(), sportage.getTitle(), kia.getId(), kia.getTitle(), 0, white.getId(),
                white.getName(), 0, sportage.getPrice(), sportage.getOffPercent(), new ArrayList<>());
        // The car is returned under the "Car Model" extra, the key ChooseModelActivity uses for
        // its result.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("Car Model", car));

        // Exterior wash 80,000 and Waxing 150,000 with Premium wax 60,000.
        RecyclerView services = add.findViewById(R.id.listServices);
        TestSupport.waitFor(() -> services.getChildCount() == 3);
        // The index path 0,0,0,1 reaches each row's toggle; rows 0 and 2 are the exterior wash and
        // waxing.
        child(services.getChildAt(0), 0, 0, 0, 1).performClick();
        child(services.getChildAt(2), 0, 0, 0, 1).performClick();
        // Tapping the waxing row itself opens the product dialog, whose item 1 is Premium wax.
        services.getChildAt(2).performClick();
        RecyclerView products = ShadowDialog.getLatestDialog().findViewById(R.id.productRecyclerView);
        TestSupport.waitFor(() -> products.getChildCount() == 2);
        products.getChildAt(1).performClick();
        TextView price = add.findViewById(R.id.lblConfirmSubtitle);
        // 80,000 + 150,000 + 60,000 = 290,000. The car's 50,000 size price less 10% adds 45,000,
        // giving 335,000.
        assertEquals(add.getString(R.string.payment_price) + " : 335,000 " + add.getString(R.string.unit_toman), price.getText().toString());

        // Tomorrow at 9:00, which the server's limits price at 10,000 (early morning).
        View next = (View) add.findViewById(R.id.relFooter).getParent();
        // Moves the screen on to the date step.
        next.performClick();
        RecyclerView dates = add.findViewById(R.id.listDate);
        LinearLayoutManager layout = (LinearLayoutManager) dates.getLayoutManager();
        AddServiceViewModel vm = ((AddServiceActivity) add).createViewModel();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks(); // the screen's own (delayed) scroll to today has run
        // Position 2 has to be laid out before its snap distance can be measured.
        TestSupport.waitFor(() -> !vm.getLoading().get() && layout.findViewByPosition(2) != null);
        String today = price.getText().toString();
        // Position 2 is the date the test takes as tomorrow; scrolling by the LinearSnapHelper
        // distance leaves it centred.
        int[] toTomorrow = new LinearSnapHelper().calculateDistanceToFinalSnap(layout, layout.findViewByPosition(2));
        dates.smoothScrollBy(toTomorrow[0], toTomorrow[1]);
        // Comparing with the text read before the scroll makes the wait end only after the new
        // date is applied, with 9:00 as its hour.
        TestSupport.waitFor(() -> !price.getText().toString().equals(today)
                && price.getText().toString().endsWith(add.getString(R.string.hour) + " 9:00"));

        TestSupport.waitFor(() -> !vm.getLoading().get()); // the date's price comes with its credit answer
        next.performClick();
        // 335,000 + 10,000 = 345,000 before tax; adding 9% tax, 31,050, gives 376,050.
        assertEquals(add.getString(R.string.payment_price) + " : 376,050 " + add.getString(R.string.unit_toman), price.getText().toString());
        // The review's last row, the tax, is taken from that price with the date's 10,000.
        RecyclerView review = ((AddServiceActivity) add).getViewDataBinding().lstPayments;
        // Waits until every review row is on screen, so the last child is also the last item.
        TestSupport.waitFor(() -> review.getChildCount() == review.getAdapter().getItemCount());
        View tax = review.getChildAt(review.getChildCount() - 1);
        assertEquals("31,050 " + add.getString(R.string.unit_toman), ((TextView) child(tax, 0, 1)).getText().toString());
        next.performClick();
        ShadowActivity.IntentForResult pay = TestSupport.waitFor(() -> shadowOf(add).getNextStartedActivityForResult());
        assertEquals(SetPaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        // Payment Price leaves the tax out; the tax goes separately as Tax Price.
        assertEquals(345000, pay.intent.getIntExtra("Payment Price", 0));
        assertEquals(31050, pay.intent.getIntExtra("Tax Price", 0));

        // The order is read back using the Factor Id the screen passed to SetPaymentActivity.
        JsonObject order = dm.doFactorApiCall(new UserRequests.FactorRequest(dm.getUserCredit(), dm.getUserName(),
                pay.intent.getIntExtra("Factor Id", 0), "Android", dm.getAppVersion())).blockingGet().getData();
        // The server stores ten times the 345,000 Payment Price.
        assertEquals(3450000, order.getAsJsonObject("factor_info").get("amount").getAsInt());
        PersianCalendar persian = new PersianCalendar();
        persian.setTime(tomorrow.getTime());
        JsonObject line = order.getAsJsonArray("services").get(0).getAsJsonObject();
        // getPersianMonth is zero-based, hence the + 1; the year is cut to two digits, giving
        // yy-mm-dd as the server stores it.
        assertEquals(String.format(Locale.US, "%02d-%02d-%02d", persian.getPersianYear() % 100, persian.getPersianMonth() + 1,
                persian.getPersianDay()), line.get("service_date").getAsString());
        // The server stores the hour without minutes.
        assertEquals("9", line.get("service_time").getAsString());
    }

    /**
     * Walks down through ViewGroup children by index. Every step except the last must land on a
     * ViewGroup, or the cast fails.
     */
    private static View child(View view, int... path) {
        for (int i : path) view = ((ViewGroup) view).getChildAt(i);
        return view;
    }
}
