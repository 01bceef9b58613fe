// Stand-in for com.google.android.gms.location.places.PlaceBuffer from the legacy
// play-services-places (not served by any registry): the places of one look-up, as a data buffer
// (for DataBufferUtils.freezeAndClose) holding a list.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {
    private final Status mStatus;
    private final List<Place> mPlaces;

    PlaceBuffer(Status status, List<Place> places) {
        // No DataHolder backs this buffer, unlike the library's; the list holds the places.
        super(null);
        mStatus = status;
        mPlaces = places;
    }

    @Override
    public int getCount() {
        return mPlaces.size();
    }

    @Override
    public Place get(int position) {
        return mPlaces.get(position);
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }
}
