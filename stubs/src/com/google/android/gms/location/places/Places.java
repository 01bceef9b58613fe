// Stand-in for com.google.android.gms.location.places.Places from the legacy play-services-places
// (not served by any registry): the entry point to the place look-ups.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public class Places {
    /** The API to add to the GoogleApiClient that is passed to GeoDataApi. */
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions>() {
                @Override
                public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    // The failure listener is dropped; this client never reports a failed
                    // connection.
                    return new PlacesClient(looper, connectionCallbacks);
                }
            }, new Api.ClientKey<PlacesClient>());

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
