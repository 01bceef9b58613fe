/*
 * Callbacks from HomeViewModel into its screen, which HomeActivity implements: results of
 * location, geocoding, address, ban and service lookups, plus UI actions the view model forwards,
 * such as opening search or toggling addresses.
 */
package com.zalvivex.android.ui.scenes.home;

import android.location.Location;

import com.zalvivex.android.data.model.api.AddressCedar;
import com.zalvivex.android.data.model.api.CityBanInfo;
import com.zalvivex.android.data.model.db.UserAddresses;

import java.util.ArrayList;

public interface HomeView {
    void onLocationFailed();

    void openSearchAddress();

    void onAddressResolved(String address, String city, String region);

    void onCurrentLocationClicked();

    void onLocationUpdated(Location location);

    void onConfirmArea();

    void toggleAddresses();

    void setAddresses(ArrayList<UserAddresses> addresses);

    void showCompleteProfileDialog();

    void showBanArea(CityBanInfo banInfo);

    void onAddressSelected(AddressCedar addressCedar);
}
