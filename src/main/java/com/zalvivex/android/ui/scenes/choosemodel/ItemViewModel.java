/*
 * Wraps a LoaderData item for a data-bound row. Its title is copied once into the observable name;
 * the listener interface declares nothing.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.LoaderData;

public class ItemViewModel {

    private final LoaderData mItem;

    public final ObservableField<String> name;
    public final ItemListener listener;


    public ItemViewModel(LoaderData mItem, ItemListener listener) {
        this.mItem = mItem;
        this.listener = listener;
        name = new ObservableField<>(this.mItem.getTitle());
    }

    public interface ItemListener {

    }
}
