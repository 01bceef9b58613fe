package com.zalvivex.android.ui.scenes.rateservices;

import static com.zalvivex.android.ui.scenes.usertickets.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.usertickets.SignedInUser;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityRateServicesBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Job 4: the start opens RateServices for a done order; stars and feedback go to the server. */
@RunWith(RobolectricTestRunner.class)
public class RateServicesTest {
    private StandInServer server;
    private SignedInUser user;
    private Application app;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        user = SignedInUser.signIn(server, app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startAsksForScoresThatAreSentBeforeServiceChooser() throws Exception {
        int type = firstId("service_types"), brand = firstId("brands");
        String car = "[{\"brand\":" + brand + ",\"model\":" + firstId("models", "parent", "" + brand)
                + ",\"color\":" + firstId("colors") + ",\"services\":[{\"id\":"
                + firstId("services", "service_type", "" + type) + "}]}]";
        int order = user.call("set_service", "type", "" + type, "location", "35.72,51.39", "date", "2030-01-05",
                "time", "10", "cars", car).getAsJsonObject("data").get("factor_id").getAsInt();
        server.finishOrder(order);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // granted at an earlier start
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = TestSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(RateServicesActivity.class.getName(), next.getComponent().getClassName());

        RateServicesActivity rate = Robolectric.buildActivity(RateServicesActivity.class, next).setup().get();
        RecyclerView list = rate.findViewById(R.id.listServices);
        View row = TestSupport.waitFor(() -> list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0));
        assertTrue(texts(row).contains("206"));
        ((ViewGroup) row.findViewById(R.id.rating_RowServiceScore)).getChildAt(3).performClick();
        ((EditText) row.findViewById(R.id.txtDescription)).setText("Very clean");
        ((ActivityRateServicesBinding) rate.getViewDataBinding()).confirmButton.performClick();

        Intent chooser = TestSupport.waitFor(() -> shadowOf(rate).getNextStartedActivity());
        assertEquals(ServiceChooserActivity.class.getName(), chooser.getComponent().getClassName());
        JsonObject info = user.call("getInfo", "info", "factor_score_check").getAsJsonObject("data");
        assertEquals(0, info.get("factor_score_check").getAsInt());
    }

    private int firstId(String type, String... fields) throws Exception {
        String[] all = new String[fields.length + 2];
        all[0] = "type";
        all[1] = type;
        System.arraycopy(fields, 0, all, 2, fields.length);
        return SignedInUser.post(server, "loader", all).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
