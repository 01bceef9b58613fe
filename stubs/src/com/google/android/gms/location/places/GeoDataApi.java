// Stand-in for com.google.android.gms.location.places.GeoDataApi from the legacy
// play-services-places (not served by any registry). There is no Places service behind it: a
// search suggests the typed text itself, and a place is looked up with the platform Geocoder.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class GeoDataApi {
    GeoDataApi() {
    }

    /** One suggestion for a non-blank query: the query, which is also its place id. */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String text = query == null ? "" : query.trim();
        if (!text.isEmpty()) {
            predictions.add(new AutocompletePrediction(text, text));
        }
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, predictions));
    }

    /**
     * Looks each id up as an address with the Geocoder of {@code client.getContext()}. An id the
     * Geocoder does not find gives no place; a Geocoder failure gives an error status. Blocks, so
     * (like await()) it is for a background thread.
     */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        Geocoder geocoder = new Geocoder(client.getContext());
        List<Place> places = new ArrayList<>();
        Status status = Status.RESULT_SUCCESS;
        for (String placeId : placeIds) {
            try {
                Place place = find(geocoder, placeId);
                if (place != null) {
                    places.add(place);
                }
            } catch (IOException e) {
                status = new Status(Status.RESULT_INTERNAL_ERROR.getStatusCode(), e.getMessage());
            }
        }
        return PendingResults.immediatePendingResult(new PlaceBuffer(status, places));
    }

    private static Place find(Geocoder geocoder, String text) throws IOException {
        List<Address> found = geocode(geocoder, text);
        if (found == null || found.isEmpty() || !found.get(0).hasLatitude() || !found.get(0).hasLongitude()) {
            return null;
        }
        Address address = found.get(0);
        String addressText = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text;
        return new Place(text, text, addressText, new LatLng(address.getLatitude(), address.getLongitude()));
    }

    /** From API 33 the blocking Geocoder call is replaced by the one with a listener. */
    private static List<Address> geocode(Geocoder geocoder, String text) throws IOException {
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(text, 1);
        }
        CompletableFuture<List<Address>> result = new CompletableFuture<>();
        geocoder.getFromLocationName(text, 1, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                result.complete(addresses);
            }

            @Override
            public void onError(String errorMessage) {
                result.completeExceptionally(new IOException(errorMessage));
            }
        });
        try {
            return result.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
