/*
 * Static network helpers. isConnected asks the system connectivity service about the active
 * network, and the other two start system settings screens from the given activity.
 */
package com.zalvivex.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class NetworkHelper {

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, NetworkInfo is null, and that reads as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void openWifiSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public static void openMobileDataSettings(Activity activity) {
        // The action used is the data roaming settings screen, which is where this method sends
        // the user.
        activity.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
    }
}
