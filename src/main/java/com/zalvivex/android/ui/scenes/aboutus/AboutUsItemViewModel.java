/*
 * Holds one card's data for a layout to bind, as observable fields copied from a ServiceInfo when
 * it is built, and forwards the card's click to the listener it was given.
 */
package com.zalvivex.android.ui.scenes.aboutus;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.ServiceInfo;

/**
 * One benefit card: its title, its text and its icon; a tap goes to the listener.
 */
public class AboutUsItemViewModel {

    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<Integer> icon;

    private final AboutUsItemListener mListener;

    public AboutUsItemViewModel(ServiceInfo serviceInfo, AboutUsItemListener listener) {
        this.title = new ObservableField<>(serviceInfo.getTitle());
        this.subtitle = new ObservableField<>(serviceInfo.getContent());
        this.icon = new ObservableField<>(serviceInfo.getImage());
        this.mListener = listener;
    }

    public void onItemClick() {
        // The listener gets no argument, so each card needs its own listener to know which card
        // was tapped.
        mListener.onItemClick();
    }

    public interface AboutUsItemListener {
        void onItemClick();
    }
}
