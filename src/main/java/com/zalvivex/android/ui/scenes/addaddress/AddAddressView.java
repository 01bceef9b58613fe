package com.zalvivex.android.ui.scenes.addaddress;

import android.location.Location;

/**
 * Callbacks the view model uses to drive the add-address screen.
 */
public interface AddAddressView {
    void showCurrentLocation(Location location);

    void showAddress(String addressText, String city, String region);

    void requestCurrentLocation();

    void showAddressDialog();

    void closeScreen();

    void openSearchAddress();
}
