package com.zalvivex.android.tools;

/**
 * Callback that a HubcarRequestPresenter request hands its response to.
 */
public interface Marker {
    void onResponse(Object response);
}
