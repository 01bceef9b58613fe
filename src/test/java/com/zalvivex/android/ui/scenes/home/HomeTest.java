package com.zalvivex.android.ui.scenes.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/**
 * Job 2. The map runs on StandInMap, handed to the screen's own onMapReady (Play services' map
 * engine is not there under Robolectric); the platform geocoder behind the Places stand-in finds
 * one place (FoundPlace).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTest.FoundPlace.class)
public class HomeTest extends TestSupport.WithStandInServer {
    @Test
    public void centreAddressBanMarkersSearchAndConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.signIn("09120000062");
        DataManager dm = TestSupport.dataManager();
        dm.addAddress(new ApiRequests.AddAddressRequest(dm.getUserCredit(), dm.getUserName(), 0, 0, "Vanak Sq",
                "(35.76,51.42)", "Home", 1, 0, "Android", dm.getAppVersion())).blockingGet();
        LoaderData wash = dm.loadServiceTypes(ServiceApi.buildRequest()).blockingGet().getData().get(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app, wash)).setup().get();
        ActivityHomeBinding b = (ActivityHomeBinding) home.getViewDataBinding();
        StandInMap map = new StandInMap();
        home.onMapReady(map.map);

        TestSupport.waitFor(() -> b.addressView.getText().toString().contains("Region 6"));

        map.moveTo(new LatLng(35.75, 51.25));
        TestSupport.waitFor(() -> home.getString(R.string.cant_set_service_here).equals(lastToast()));

        TestSupport.waitFor(() -> b.addressListView.getVisibility() == View.VISIBLE);
        b.addressListView.performClick();
        assertEquals("Home", map.markers.get(0).getTitle());

        b.cardPlaque.performClick();
        ShadowActivity.IntentForResult search = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SearchAddressActivity.class.getName(), search.intent.getComponent().getClassName());
        Activity searchScreen = Robolectric.buildActivity(SearchAddressActivity.class, search.intent).setup().get();
        ((EditText) searchScreen.findViewById(R.id.txtQuery)).setText("Vanak");
        RecyclerView places = searchScreen.findViewById(R.id.listAddresses);
        TestSupport.waitFor(() -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        TestSupport.waitFor(searchScreen::isFinishing);
        shadowOf(home).receiveResult(search.intent, shadowOf(searchScreen).getResultCode(),
                shadowOf(searchScreen).getResultIntent());
        assertEquals(35.76, map.target.latitude, 1e-9);
        TestSupport.waitFor(() -> b.addressView.getText().toString().contains("Region 3"));

        b.confirmButton.performClick();
        b.plaqueInput.setText("12");
        b.confirmButton.performClick();
        Intent next = TestSupport.waitUntilStarted(home, AddServiceActivity.class);
        assertEquals("(35.76,51.42)", next.getStringExtra("Location"));
        AddressCedar cedar = next.getParcelableExtra("Address Cedar");
        assertEquals("12", cedar.getPlaque());
        assertEquals(1, cedar.getBanData().getCityId());

        home.findViewById(R.id.btn_InfoWindowService).performClick();
        AddressCedar again = TestSupport.waitUntilStarted(home, AddServiceActivity.class).getParcelableExtra("Address Cedar");
        assertEquals("12", again.getPlaque());
    }

    private static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.lbl_ToastMessage)).getText().toString();
    }

    /** The platform geocoder, which finds every name at Vanak Square. */
    @Implements(Geocoder.class)
    public static class FoundPlace {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address place = new Address(Locale.US);
            place.setLatitude(35.76);
            place.setLongitude(51.42);
            place.setAddressLine(0, name + " Sq, Tehran");
            listener.onGeocode(Collections.singletonList(place));
        }
    }
}
