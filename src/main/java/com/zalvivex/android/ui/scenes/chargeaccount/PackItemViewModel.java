/*
 * Binds one pack to a grid cell by exposing the formatted base amount and the gift amount,
 * getOffNum minus getBaseNum, each with the unit as an observable string. It passes the pack to
 * the listener when the cell's purchase action fires.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.AccountPack;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.CommonUtils;

public class PackItemViewModel {

    public final ObservableField<String> priceText;
    public final ObservableField<String> creditText;

    private final AccountPack mPack;
    private final Context mContext;

    public final OnPackSelectedListener listener;

    public PackItemViewModel(Context context, AccountPack account, OnPackSelectedListener listener) {
        this.mContext = context;
        this.mPack = account;
        this.listener = listener;
        // For example, base 50000 with off 60000 gives a price text of 50000 and a credit text of
        // 10000, each formatted by CommonUtils and followed by the unit string.
        this.priceText = new ObservableField<>(CommonUtils.formatNumber(this.mPack.getBaseNum()) + ' ' + mContext.getString(R.string.unit_toman));
        this.creditText = new ObservableField<>(CommonUtils.formatNumber(this.mPack.getOffNum() - this.mPack.getBaseNum()) + mContext.getString(R.string.unit_toman));
    }


    public void onPurchaseClicked() {
        this.listener.onPackSelected(mPack);
    }

    public interface OnPackSelectedListener {

        void onPackSelected(AccountPack account);
    }

}
