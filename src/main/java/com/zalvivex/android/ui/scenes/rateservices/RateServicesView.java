/*
 * Callbacks that RateServicesViewModel uses to deliver the service list, trigger submission and
 * leave the screen.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import com.zalvivex.android.data.model.api.ServiceScore;

import java.util.ArrayList;

public interface RateServicesView {
    void showServices(ArrayList<ServiceScore> services);

    void submitRatings();

    void openServiceChooser();
}
