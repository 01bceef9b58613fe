/*
 * Checks that a user with a finished order is sent to RateServices when the app starts, can score
 * the order and add a note, and that the score reaches the server before ServiceChooser opens. The
 * user is signed in before each test and kept in a field so the test can place orders and query
 * the server as that user.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import static com.zalvivex.android.TestSupport.openScreen;
import static com.zalvivex.android.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityRateServicesBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start opens RateServices for a done order; stars and feedback go to the server. */
@RunWith(RobolectricTestRunner.class)
public class RateServicesTest extends WithStandInServer {
    private TestSupport.ServerUser user;

    @Before
    public void signIn() throws Exception {
        user = TestSupport.signIn("09120000001");
    }

    @Test
    public void startAsksForScoresThatAreSentBeforeServiceChooser() throws Exception {
        server.finishOrder(user.orderCarWash(0));

        RateServicesActivity rate = openScreen(RateServicesActivity.class, TestSupport.startApp()); // location granted before
        RecyclerView list = rate.findViewById(R.id.listServices);
        // The layout manager may still be unset just after the screen opens, so the lookup yields
        // null until row 0 exists, and waitFor then returns that row.
        View row = TestSupport.waitFor(() -> list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(0));
        // Row 0 must contain "206" from the order's data; after it, index 3 of the rating view's
        // children, its fourth, is clicked as the score.
        assertTrue(texts(row).contains("206"));
        ((ViewGroup) row.findViewById(R.id.rating_RowServiceScore)).getChildAt(3).performClick();
        ((EditText) row.findViewById(R.id.txtDescription)).setText("Very clean");
        ((ActivityRateServicesBinding) rate.getViewDataBinding()).confirmButton.performClick();

        Intent chooser = TestSupport.nextStartedActivity(rate);
        assertEquals(ServiceChooserActivity.class.getName(), chooser.getComponent().getClassName());
        // The server's factor_score_check dropping to 0 shows the score was stored, not merely
        // that the next screen opened.
        JsonObject info = user.call("getInfo", "info", "factor_score_check").getAsJsonObject("data");
        assertEquals(0, info.get("factor_score_check").getAsInt());
    }
}
