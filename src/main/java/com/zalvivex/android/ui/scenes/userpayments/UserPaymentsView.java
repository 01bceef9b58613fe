/*
 * Lets the payments view model hand each parsed page of records to the screen.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import com.zalvivex.android.data.model.api.PurchaseRecord;

import java.util.List;

public interface UserPaymentsView {
    void showPayments(List<PurchaseRecord> payments);
}
