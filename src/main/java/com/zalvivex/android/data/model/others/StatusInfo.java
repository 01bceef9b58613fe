package com.zalvivex.android.data.model.others;

/**
 * Wraps a single integer status code.
 */
public class StatusInfo {
    private int statusCode;

    public StatusInfo(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
