/*
 * Turns one LoaderData entry into the three text cells of an invoice table row. For type 0 it
 * instead fills the header row with localized column labels.
 */
package com.zalvivex.android.ui.scenes.factor;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;

public class FactorRowViewModel
{
    private LoaderData mService;
    private Context mContext;
    public final ObservableField<String> title;
    public final ObservableField<String> price;
    public final ObservableField<String> discount;
    public final RowListener listener;

    public FactorRowViewModel(LoaderData service, Context context, int type, RowListener listener) {
        mService = service;
        mContext = context;
        this.listener = listener;
        
        // type 0 is the header row with the column labels
        if (type == 0) {
            // The header branch never reads the service, so the service may be null for type 0.
            title = new ObservableField<>(mContext.getString(R.string.service));
            price = new ObservableField<>(mContext.getString(R.string.price_text));
            discount = new ObservableField<>(mContext.getString(R.string.discount));
        }
        else {
            title = new ObservableField<>(mService.getTitle());
            // The discount is computed with integer arithmetic, which truncates. Price 20000 with
            // 15 off gives 20000 - 3000 = 17000, and price 999 with 10 off gives 999 - 99 = 900.
            int finalPrice = mService.getOffPercent() > 0 ? mService.getPrice() - (mService.getPrice() * mService.getOffPercent()) / 100 : mService.getPrice();
            price = new ObservableField<>(finalPrice + " " + mContext.getString(R.string.unit_toman));
            // The cell shows the raw percent even when it is 0, for example "0 %".
            discount = new ObservableField<>(mService.getOffPercent() + " %");
        }
    }
    
    /**
     * An empty interface that serves only as the type of the listener field the layout binds to.
     */
    public interface RowListener
    {
    
    }
}
