/*
 * Keeps the activity it is built with and offers a simple and a detailed request call, each taking
 * table or query parameters plus a Marker. Neither call reads or changes the presenter's fields.
 */
package com.zalvivex.android.helpers;

import android.app.Activity;

import com.zalvivex.android.tools.HubcarApi;
import com.zalvivex.android.tools.Marker;

import rx.Subscription;

public class HubcarRequestPresenter {
    private HubcarApi mApi;
    private Subscription mSubscription = null;
    private Activity mAct;

    public HubcarRequestPresenter(Activity ctx) {
        mAct = ctx;
    }

    public void requestSimple(int unitid, String table, long dt, String accounts, String format,
                           String mode, Marker marker) {
        // No request is sent.
    }

    public void requestDetailed(int unitid, String table, int top, int take, String where, String fields, String sort,
                                int asc, int distinct, Marker marker) {
        // No request is sent.
    }

}
