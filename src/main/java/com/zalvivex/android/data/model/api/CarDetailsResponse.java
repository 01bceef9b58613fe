/*
 * Decoded reply holding an integer status and a list of CarDetails, which is null when the reply
 * has no data.
 */
package com.zalvivex.android.data.model.api;

import java.util.ArrayList;

public class CarDetailsResponse {
    private int status;
    private ArrayList<CarDetails> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<CarDetails> getData() {
        return data;
    }
}
