/*
 * Holds the same fields as JsonPayloadResponse, with both keys pinned by @SerializedName. data
 * must be a JSON object, not an array.
 */
package com.zalvivex.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class JsonElementResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private com.google.gson.JsonObject data;

    public int getStatus() {
        return status;
    }

    public com.google.gson.JsonObject getData() {
        return data;
    }
}
