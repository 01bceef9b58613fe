// Stand-in for com.google.android.gms.location.places.GeoDataApi from the legacy
// play-services-places (not served by any registry). There is no Places service here: a search
// asks the map service (its search route, under the base URL that the system property
// zalvivex.map.url gives, as NetworkModule's map Retrofit reads it) for the places whose names hold
// the typed text, and a place id is looked up there too. With the property unset nothing is found.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GeoDataApi {
    GeoDataApi() {
    }

    /** The places whose names hold a non-blank query, each with its id and its full address. Blocks. */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        Status status = Status.RESULT_SUCCESS;
        // The client, the bounds and the filter are ignored here, unlike the library.
        String text = query == null ? "" : query.trim();
        try {
            if (!text.isEmpty()) {
                for (JsonElement found : search("text", text)) {
                    JsonObject place = found.getAsJsonObject();
                    predictions.add(new AutocompletePrediction(place.get("id").getAsString(), place.get("address").getAsString()));
                }
            }
        } catch (IOException e) {
            status = new Status(Status.RESULT_INTERNAL_ERROR.getStatusCode(), e.getMessage());
        }
        // The search has already run on the calling thread, so the result is complete; the library
        // returns at once and searches elsewhere.
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(status, predictions));
    }

    /** The places of these ids, with name, address and position; an unknown id gives none. Blocks. */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        Status status = Status.RESULT_SUCCESS;
        try {
            for (String placeId : placeIds) {
                for (JsonElement found : search("id", placeId)) {
                    JsonObject place = found.getAsJsonObject();
                    places.add(new Place(place.get("name").getAsString(), place.get("address").getAsString(),
                            new LatLng(place.get("lat").getAsDouble(), place.get("lon").getAsDouble())));
                }
            }
        } catch (IOException e) {
            status = new Status(Status.RESULT_INTERNAL_ERROR.getStatusCode(), e.getMessage());
        }
        return PendingResults.immediatePendingResult(new PlaceBuffer(status, places));
    }

    /** GET {map service}search?{key}={value}: {"value": [{id, name, address, lat, lon}, ...]}. */
    private static JsonArray search(String key, String value) throws IOException {
        String base = System.getProperty("zalvivex.map.url");
        if (base == null) {
            throw new IOException("no map service (zalvivex.map.url is not set)");
        }
        URL url = new URL(base + "search?" + key + "=" + URLEncoder.encode(value, "UTF-8"));
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("value");
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
