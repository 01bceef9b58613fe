/*
 * Keeps a listener whose interface declares no methods, and onClick is empty, so a click does
 * nothing here.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

public class AddressItemBase {

    private AddressItemBaseListener mListener;

    public AddressItemBase(AddressItemBaseListener listener) {
        mListener = listener;
    }

    public void onClick() {
    }

    public interface AddressItemBaseListener {
    }
}
