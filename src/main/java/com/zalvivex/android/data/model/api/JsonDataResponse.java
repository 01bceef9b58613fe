/*
 * Keeps data as an undecoded JsonObject whose members callers read by key; status is an int.
 */
package com.zalvivex.android.data.model.api;

public class JsonDataResponse {
    private int status;
    private com.google.gson.JsonObject data;

    public int getStatus() {
        return status;
    }

    public com.google.gson.JsonObject getData() {
        return data;
    }
}
