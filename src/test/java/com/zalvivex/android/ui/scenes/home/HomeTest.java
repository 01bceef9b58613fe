/*
 * Walks one signed-in user through the Home map for a service type. It seeds a saved address
 * titled "Home" at (35.76,51.42) through the DataManager and starts HomeActivity with the first
 * service type. It then checks the address shown for the map centre, the refusal of a point
 * outside service, the saved-address markers, place search and the final confirm. Each step relies
 * on the map position and screen state left by the one before, so the order matters.
 */
package com.zalvivex.android.ui.scenes.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.AddressCedar;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.ui.scenes.addservice.AddServiceActivity;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityHomeBinding;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import stubs.map.StandInMap;


/** The map runs on stubs.map.StandInMap; search asks the stand-in server through the Places stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestSupport.WithStandInServer {
    @Test
    public void centreAddressBanMarkersSearchAndConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signIn("09120000062");
        DataManager dm = TestSupport.dataManager();
        dm.addAddress(new ApiRequests.AddAddressRequest(dm.getUserCredit(), dm.getUserName(), 0, 0, "Vanak Sq",
                "(35.76,51.42)", "Home", 1, 0, "Android", dm.getAppVersion())).blockingGet();
        // Only the first service type the server lists is used; it is passed to Home through
        // createIntent.
        LoaderData wash = dm.loadServiceTypes(ServiceApi.buildRequest()).blockingGet().getData().get(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, wash)).setup().get();
        ActivityHomeBinding b = (ActivityHomeBinding) home.getViewDataBinding();
        // The map fragment is reached through its shadow so the test can move the camera, read the
        // markers and tap them.
        StandInMap map = Shadow.extract(home.getSupportFragmentManager().findFragmentById(R.id.frgHomeMap));

        // The label is filled after the screen opens, from the map's starting centre, which must
        // resolve to a Region 6 address.
        TestSupport.waitFor(() -> b.addressView.getText().toString().contains("Region 6"));

        map.moveTo(new LatLng(35.75, 51.25));
        // Moving the camera to a point the app may not serve must give the cant_set_service_here
        // toast.
        TestSupport.waitForToast(home.getString(R.string.cant_set_service_here));

        TestSupport.waitFor(() -> b.addressListView.getVisibility() == View.VISIBLE);
        b.addressListView.performClick();
        // Marker 0 is the one address seeded above, so its title is "Home", and tapping it passes
        // that address's coordinates to AddService under the "Location" extra.
        assertEquals("Home", map.markers.get(0).getTitle());
        map.tapMarker(0);
        assertEquals("(35.76,51.42)", TestSupport.waitUntilStarted(home, AddServiceActivity.class).getStringExtra("Location"));
        b.addressListView.performClick();

        b.cardPlaque.performClick();
        // The plaque card starts the search screen for a result; Robolectric only records that
        // intent, so the search screen is built by hand from it below.
        ShadowActivity.IntentForResult search = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SearchAddressActivity.class.getName(), search.intent.getComponent().getClassName());
        Activity searchScreen = Robolectric.buildActivity(SearchAddressActivity.class, search.intent).setup().get();
        ((EditText) searchScreen.findViewById(R.id.txtQuery)).setText("region 1");
        RecyclerView places = searchScreen.findViewById(R.id.listAddresses);
        TestSupport.waitFor(() -> places.getChildCount() == 2); // Region 1 and Region 12
        assertEquals("Tehran, Region 1\n", TestSupport.texts(places.getChildAt(0)));
        ((EditText) searchScreen.findViewById(R.id.txtQuery)).setText("Vanak");
        TestSupport.waitFor(() -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        TestSupport.waitFor(searchScreen::isFinishing);
        // Robolectric does not return a finished activity's result to its caller by itself, so the
        // result code and intent are delivered to Home here.
        shadowOf(home).receiveResult(search.intent, shadowOf(searchScreen).getResultCode(),
                shadowOf(searchScreen).getResultIntent());
        // The chosen place moves the map to the Vanak address's latitude, and the label then
        // changes to that point's region.
        assertEquals(35.76, map.target.latitude, 1e-9);
        TestSupport.waitFor(() -> b.addressView.getText().toString().contains("Region 3"));

        // This first confirm comes before any plaque is typed; only the start that follows
        // entering "12" is waited for.
        b.confirmButton.performClick();
        b.plaqueInput.setText("12");
        b.confirmButton.performClick();
        Intent next = TestSupport.waitUntilStarted(home, AddServiceActivity.class);
        assertEquals("(35.76,51.42)", next.getStringExtra("Location"));
        // The address handed on carries the plaque typed and the area data for the point, here
        // city id 1.
        AddressCedar cedar = next.getParcelableExtra("Address Cedar");
        assertEquals("12", cedar.getPlaque());
        assertEquals(1, cedar.getBanData().getCityId());

        // The service button in the marker's info window opens AddService again with the same
        // plaque, so the plaque is kept after the first confirm.
        home.findViewById(R.id.btn_InfoWindowService).performClick();
        AddressCedar again = TestSupport.waitUntilStarted(home, AddServiceActivity.class).getParcelableExtra("Address Cedar");
        assertEquals("12", again.getPlaque());
    }
}
