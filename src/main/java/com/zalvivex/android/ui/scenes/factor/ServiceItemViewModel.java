/*
 * Builds the display strings for one service list item. The title joins the brand and the model
 * with a space, and the price is the model's final price followed by the localized currency unit.
 */
package com.zalvivex.android.ui.scenes.factor;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.Service;
import com.zalvivex.android.zalvivex.R;

public class ServiceItemViewModel
{
    private Context mContext;
    private Service mService;
    public final ObservableField<String> title;
    public final ObservableField<String> price;
    public final ServiceListener listener;

    public ServiceItemViewModel(Service service, Context context, ServiceListener listener) {
        mService = service;
        mContext = context;
        this.listener = listener;
    
        title = new ObservableField<>(mService.getBrandTitle() + " " + mService.getModelTitle());
        // The price is shown exactly as getModelFinalPrice returns it. No percent discount is
        // applied here, unlike in FactorRowViewModel.
        price = new ObservableField<>(mService.getModelFinalPrice() + " " + mContext.getString(R.string.unit_toman));
    }
    
    /**
     * Empty; it exists only as the type of the listener field.
     */
    public interface ServiceListener
    {
    
    }
}
