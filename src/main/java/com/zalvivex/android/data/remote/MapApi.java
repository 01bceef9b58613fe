/*
 * Retrofit endpoint sending a token and a coordinate pair as query parameters to fast-reverse,
 * emitting the JSON response once.
 */
package com.zalvivex.android.data.remote;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapApi {
    @GET("fast-reverse")
    Single<JsonObject> fastReverse(@Query("x-api-key") String token, @Query("lat") double lat, @Query("lon") double lon);
}
