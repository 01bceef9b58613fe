// Stand-in for com.google.android.gms.location.places.Place from the legacy play-services-places
// (not served by any registry): a found place with its name, address and position.
package com.google.android.gms.location.places;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.maps.model.LatLng;

public class Place implements Freezable<Place> {
    private final CharSequence mName;
    private final CharSequence mAddress;
    private final LatLng mLatLng;

    Place(CharSequence name, CharSequence address, LatLng latLng) {
        mName = name;
        mAddress = address;
        mLatLng = latLng;
    }

    public CharSequence getName() {
        return mName;
    }

    public CharSequence getAddress() {
        return mAddress;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    @Override
    public Place freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
