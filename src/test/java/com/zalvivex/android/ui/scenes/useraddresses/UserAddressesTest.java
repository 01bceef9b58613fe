/*
 * Walks the addresses screen through listing, deleting and adding. One address is seeded through
 * DataManager and the list is awaited. Its delete is confirmed in a dialog, and the server list is
 * polled until empty. The add button's intent is built into AddAddressActivity with fine location
 * granted. A GPS fix and then a pan of the StandInMap shadow each change the address label.
 * Tapping the pin opens the save dialog, and the saved record is read back from the server.
 * Pausing and resuming the list screen must then show the new address.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

import static com.zalvivex.android.TestSupport.texts;
import static com.zalvivex.android.TestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityAddAddressBinding;
import com.zalvivex.android.zalvivex.databinding.UserAddressesBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import stubs.map.StandInMap;

@RunWith(RobolectricTestRunner.class)
public class UserAddressesTest extends WithStandInServer {
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn("09121110004");
        dm = TestSupport.dataManager();
    }

    /** Addresses are listed; delete asks, then deletes; add opens AddAddress, whose save dialog saves the address under the pin. */
    @Test
    public void listDeleteAndAdd() throws Exception {
        // Seeds one address titled Work so the list starts with exactly one row. blockingGet makes
        // the save finish before the screen is built.
        dm.addAddress(new ApiRequests.AddAddressRequest(dm.getUserCredit(), dm.getUserName(), 0, 0, "Vanak Sq", "(35.76,51.42)",
                "Work", 0, 0, "Android", 1)).blockingGet();
        // The controller is kept so the same activity can be paused and resumed at the end.
        ActivityController<UserAddressesActivity> controller = Robolectric.buildActivity(UserAddressesActivity.class).setup();
        UserAddressesActivity activity = controller.get();
        RecyclerView list = ((UserAddressesBinding) activity.getViewDataBinding()).listUserAddresses;
        // waitFor returns the row once the lambda gives a non-null value. The ternary yields null
        // until there is exactly one row and loading has stopped.
        View row = TestSupport.waitFor(() -> list.getChildCount() == 1 && activity.viewModel.getLoading().get() == false
                ? list.getChildAt(0) : null);
        assertTrue(texts(row).startsWith("Work\n"));

        views(row, Button.class).get(0).performClick(); // delete
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // The deletion is checked on the server through addresses(), not on the list. Loading must
        // also be over before the add button is pressed.
        TestSupport.waitFor(() -> addresses().size() == 0 && !activity.viewModel.getLoading().get());

        activity.findViewById(R.id.btn_AddAddress).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted before the add screen is built, so its location request is not
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddAddressActivity adding = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        ActivityAddAddressBinding binding = (ActivityAddAddressBinding) adding.getViewDataBinding();
        // Shadow.extract gives the StandInMap shadow behind the screen's map fragment; the test
        // pans the camera through it.
        StandInMap map = Shadow.extract(adding.getSupportFragmentManager().findFragmentById(R.id.frgMap));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.72);
        here.setLongitude(51.39);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The fix is only simulated after the screen has registered a GPS request; a fix sent
        // earlier would reach no listener.
        TestSupport.waitFor(() -> !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowOf(locations).simulateLocation(here); // the current position
        TestSupport.waitFor(() -> binding.lblAddress.getText().toString().contains("Valiasr St"));
        // moveTo sets the camera target and fires the camera listeners. The next label must come
        // from this point, not from the GPS fix.
        map.moveTo(new LatLng(35.80, 51.43)); // the pin
        TestSupport.waitFor(() -> binding.lblAddress.getText().toString().contains("Darband St"));

        binding.imgMarker.performClick(); // the pin: the save dialog
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle).getRootView();
        // The dialog's address field is prefilled with the label text, so the saved address starts
        // with the pin's street.
        assertEquals(binding.lblAddress.getText().toString(), ((EditText) dialog.findViewById(R.id.txtAddress)).getText().toString());
        ((EditText) dialog.findViewById(R.id.txtTitle)).setText("Home");
        ((EditText) dialog.findViewById(R.id.txtPlaque)).setText("12");
        ((EditText) dialog.findViewById(R.id.txtDescription)).setText("2nd floor");
        dialog.findViewById(R.id.btnSave).performClick();
        TestSupport.waitFor(adding::isFinishing);
        assertEquals("Home", addresses().get(0).getAsJsonObject().get("title").getAsString());
        // The stored address ends with the plaque and then the description, each after a space.
        assertTrue(addresses().get(0).getAsJsonObject().get("address").getAsString().endsWith(" 12 2nd floor"));
        // The stored location is the pin's point, not the GPS fix, written as (lat,lng) with
        // Java's double text, so 35.80 becomes 35.8.
        assertEquals("(35.8,51.43)", addresses().get(0).getAsJsonObject().get("location").getAsString());

        // After the pause and resume, the list must show the Home row in place of the emptied
        // list.
        controller.pause().resume();
        TestSupport.waitFor(() -> list.getChildCount() == 1 && texts(list.getChildAt(0)).startsWith("Home\n"));
    }

    /**
     * Reads the user's addresses from the server through DataManager, blocking until the reply
     * comes, and returns the info array under data.
     */
    private JsonArray addresses() {
        return dm.getAddresses(new ApiRequests.PagedRequest(dm.getUserCredit(), dm.getUserName(), 0, 20, "Android", 1))
                .blockingGet().getData().getAsJsonObject().getAsJsonArray("info");
    }
}
