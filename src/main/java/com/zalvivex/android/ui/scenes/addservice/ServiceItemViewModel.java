/*
 * Builds the three text cells of one row in the services table. Position 0 is a header row filled
 * from string resources; every other position shows a service's title, price and discount percent.
 */
package com.zalvivex.android.ui.scenes.addservice;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.CommonUtils;

public class ServiceItemViewModel {
    private LoaderData mService;
    private Context mContext;
    public final ObservableField<String> title;
    public final ObservableField<String> price;
    public final ObservableField<String> discount;
    public final ServiceItemListener listener;

    public ServiceItemViewModel(Context context, LoaderData service, int position, ServiceItemListener listener) {
        mService = service;
        mContext = context;
        this.listener = listener;

        // the first row holds the column headers
        if (position == 0) {
            // The service argument is not read for the header row, so its content does not matter
            // at position 0.
            title = new ObservableField<>(mContext.getString(R.string.service));
            price = new ObservableField<>(mContext.getString(R.string.price_text));
            discount = new ObservableField<>(mContext.getString(R.string.discount));
        } else {
            title = new ObservableField<>(mService.getTitle());
            // Only a positive offPercent shows the reduced price; for example, 20000 at 10% gives
            // 20000 - 2000 = 18000. Zero or negative percentages show the list price unchanged.
            if (mService.getOffPercent() > 0) {
                int priceValue = mService.getPrice() - ((mService.getPrice() * mService.getOffPercent()) / 100);
                price = new ObservableField<>(CommonUtils.formatNumber(priceValue) + " " + mContext.getString(R.string.unit_toman));
            }else{
                price = new ObservableField<>(CommonUtils.formatNumber(mService.getPrice()) + " " + mContext.getString(R.string.unit_toman));

            }
            discount = new ObservableField<>(mService.getOffPercent() + " %");
        }

    }

    public interface ServiceItemListener {

    }

}
