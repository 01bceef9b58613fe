/*
 * Callbacks the presenter uses to deliver a loaded page or a successful cancellation.
 */
package com.zalvivex.android.ui.scenes.userservices;

import com.zalvivex.android.data.model.api.Factor;

import java.util.List;

public interface UserServicesView {

    void showFactors(List<Factor> factors);
    void onServiceCancelled();

}
