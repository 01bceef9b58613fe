/*
 * Decoded reply carrying one AddressCedar object, not a list, beside an integer status.
 */
package com.zalvivex.android.data.model.api;

public class AddressResponse {
    private AddressCedar data;
    private int status;

    public int getStatus() {
        return status;
    }

    public AddressCedar getData() {
        return data;
    }
}
