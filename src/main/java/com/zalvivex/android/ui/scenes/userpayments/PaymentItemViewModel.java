/*
 * Turns one PurchaseRecord into display strings for a list row, computing every text once in the
 * constructor and exposing each as an ObservableField next to the click listener.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.PurchaseRecord;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.CommonUtils;

public class PaymentItemViewModel {

    private PurchaseRecord mPayment;
    private Context mContext;
    public final PaymentClickListener listener;

    public final ObservableField<String> dateText;
    public final ObservableField<String> timeText;
    public final ObservableField<String> amountText;
    public final ObservableField<String> creditText;
    public final ObservableField<String> typeText;

    public PaymentItemViewModel(PurchaseRecord payment, Context context, PaymentClickListener listener) {

        this.mPayment = payment;
        this.mContext = context;
        this.listener = listener;

        // Nothing in this class sets these fields again, so a row shows the record as it was when
        // this object was built.
        dateText = new ObservableField<>(CommonUtils.formatDateTime(mContext, mPayment.getDate()));
        timeText = new ObservableField<>(CommonUtils.formatDateTime(mContext, mPayment.getTime()));
        // The amount is followed by a space and the unit string, so an amount of 5000 becomes
        // "5000 " plus the unit text.
        amountText = new ObservableField<>(payment.getAmount() + " " + mContext.getString(R.string.unit_toman));
        // Type 1 shows the record's credit as a number, and every other type shows the fixed
        // buy_credit string instead.
        if (mPayment.getType() == 1)
            creditText = new ObservableField<>(mPayment.getCredit() + "");
        else
            creditText = new ObservableField<>(mContext.getString(R.string.buy_credit));
        typeText = new ObservableField<>(CommonUtils.getStatusText(mContext, mPayment.getType()));
    }

    public interface PaymentClickListener {

    }
}
