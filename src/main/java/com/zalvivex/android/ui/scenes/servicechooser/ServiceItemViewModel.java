/*
 * Wraps one LoaderData service type for a grid item, exposing its title and image address as
 * bindable strings and passing the tapped type to a listener.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.LoaderData;

/**
 * Item view model for a service type.
 */
public class ServiceItemViewModel {
    private LoaderData mServiceType;
    private ServiceClickListener mListener;
    public final ObservableField<String> imageUrl;
    public final ObservableField<String> title;

    public ServiceItemViewModel(LoaderData serviceType, ServiceClickListener listener) {
        this.mServiceType = serviceType;
        this.mListener = listener;
        // The image address is a fixed uploads base followed by the type's image name.
        this.imageUrl = new ObservableField<>("https://service.example/uploads/types/images/" + this.mServiceType.getImage());
        this.title = new ObservableField<>(this.mServiceType.getTitle());
    }

    public void onItemClick() {
        // Passes the stored LoaderData so the listener knows which type was tapped.
        mListener.onServiceClick(mServiceType);
    }

    public interface ServiceClickListener {
        void onServiceClick(LoaderData serviceType);
    }
}
