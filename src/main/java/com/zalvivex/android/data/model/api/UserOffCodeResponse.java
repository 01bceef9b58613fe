/*
 * Decoded reply listing UserOffCode entries under data with an integer status; data is null if
 * absent.
 */
package com.zalvivex.android.data.model.api;

import java.util.ArrayList;

public class UserOffCodeResponse {
    private ArrayList<UserOffCode> data;
    private int status;

    public int getStatus() {
        return status;
    }

    public ArrayList<UserOffCode> getData() {
        return data;
    }
}
