/*
 * Wraps a ServiceScore for data binding. It exposes the brand title as an observable name and
 * holds an item listener that declares no methods.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.ServiceScore;

public class RateServiceItem {

    private ServiceScore mService;

    public final ObservableField<String> name;
    public final ItemListener listener;

    public RateServiceItem(ServiceScore service, ItemListener listener) {
        this.mService = service;
        this.listener = listener;
        // The title is read once here. The service must be non-null, and later changes to it are
        // not reflected in name.
        name = new ObservableField<>(mService.getBrandTitle());
    }

    public interface ItemListener {
    }
}
