/*
 * Exposes one address as a title and subtitle for a list row and forwards delete and edit taps to
 * the listener.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.db.UserAddresses;

/**
 * ViewModel of the recycler list row.
 */

public class UserAddressItemViewModel {

    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final AddressItemActionListener listener;
    public final UserAddresses address;

    public UserAddressItemViewModel(UserAddresses address, AddressItemActionListener listener) {
        this.address = address;
        this.listener = listener;
        // Both values are read once here, so later changes to the address object do not reach the
        // row.
        this.title = new ObservableField<>(this.address.getTitle());
        this.subtitle = new ObservableField<>(this.address.getAddress());
    }

    public void onDeleteClicked() {
        // Removal passes only the id, while edit passes the whole object.
        listener.onAddressRemove(address.getId());
    }

    public void onEditClicked() {
        listener.onAddressEdit(address);
    }

    public interface AddressItemActionListener {
        void onAddressRemove(long id);

        void onAddressEdit(UserAddresses address);
    }
}
