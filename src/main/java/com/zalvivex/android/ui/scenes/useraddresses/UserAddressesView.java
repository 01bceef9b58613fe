package com.zalvivex.android.ui.scenes.useraddresses;

import com.zalvivex.android.data.model.db.UserAddresses;

import java.util.List;

/**
 * view interface for communication between viewmodel class and activities
 */

public interface UserAddressesView {

    /**
     * Receives one page; the receiver decides whether to replace the list or append to it.
     */
    void showAddresses(List<UserAddresses> addresses);

    /**
     * Triggered through requestAddAddress from the view model.
     */
    void openAddAddress();

    /**
     * Carries no id; the receiver uses the id it stored itself.
     */
    void onAddressDeleted();
}
