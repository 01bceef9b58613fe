package com.zalvivex.android.data.model.api;

/**
 * Unannotated fields map by name to "status" and "data".
 */
public class JsonDataResponse {
    private int status;
    private com.google.gson.n data;

    public int getStatus() {
        return status;
    }

    public com.google.gson.n getData() {
        return data;
    }
}
