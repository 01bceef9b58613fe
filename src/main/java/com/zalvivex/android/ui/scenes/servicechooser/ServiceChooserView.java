/*
 * Callback through which the view model hands loaded service types to the screen.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import com.zalvivex.android.data.model.others.LoaderData;

import java.util.ArrayList;

/**
 * View for ServiceChooser Activity.
 */

public interface ServiceChooserView {
    void showServiceTypes(ArrayList<LoaderData> serviceTypes);
}
