// Stand-in for com.google.android.gms.location.places.AutocompletePrediction from the legacy
// play-services-places (not served by any registry): one suggestion for a typed search.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

public class AutocompletePrediction implements Freezable<AutocompletePrediction> {
    private final String mPlaceId;
    private final CharSequence mFullText;

    AutocompletePrediction(String placeId, CharSequence fullText) {
        mPlaceId = placeId;
        mFullText = fullText;
    }

    /** The suggestion's text; the stand-in marks no matched parts, so the style is not applied. */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return mFullText;
    }

    /** The id to pass to GeoDataApi.getPlaceById for the place's details. */
    public String getPlaceId() {
        return mPlaceId;
    }

    @Override
    public AutocompletePrediction freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
