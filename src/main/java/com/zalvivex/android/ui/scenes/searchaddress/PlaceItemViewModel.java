/*
 * Wraps one place prediction as a search-results row, exposing its full text as a bindable string
 * and forwarding row clicks to a listener.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import androidx.databinding.ObservableField;

/**
 * Item view model for a place in the search results.
 */
public class PlaceItemViewModel {
    private com.google.android.gms.location.places.AutocompletePrediction mPlace;
    public final ObservableField<String> addressText;
    public final PlaceClickListener listener;

    public PlaceItemViewModel(com.google.android.gms.location.places.AutocompletePrediction place, PlaceClickListener listener) {
        this.mPlace = place;
        this.listener = listener;
        // Passing null to getFullText asks for the text without character styling, so the field
        // holds plain text.
        this.addressText = new ObservableField<>(this.mPlace.getFullText(null).toString());
    }

    public void onItemClick() {
        listener.onPlaceClick();
    }

    public interface PlaceClickListener {
        void onPlaceClick();
    }
}
