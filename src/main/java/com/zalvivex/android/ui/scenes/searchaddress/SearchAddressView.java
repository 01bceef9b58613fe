/*
 * Callbacks the view model uses to hand search results, a resolved place or a close request to the
 * screen.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import java.util.ArrayList;

/**
 * View for SearchAddress Activity.
 */

public interface SearchAddressView {
    void showPlaces(ArrayList<com.google.android.gms.location.places.AutocompletePrediction> places);

    void showPlace(com.google.android.gms.location.places.Place place);

    void close();
}
