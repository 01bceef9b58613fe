/*
 * Holds app-wide static settings: debug and tracking flags, device and user identifiers, web and
 * store addresses, tracker settings, a default map position and a data directory path. Every field
 * except dataDirectory is a non-final static, so any code can reassign it at runtime.
 */
package com.zalvivex.android.tools;

import android.os.Environment;

public class AppConstants {

    /**
     * Starts false as the Java default and is not set anywhere in this class.
     */
    public static boolean isDebugMode;

    public static boolean isTrackingEnabled;

    /**
     * Starts empty rather than null, so string operations on it do not throw before it is
     * assigned.
     */
    public static String deviceId = "";

    public static String userToken = "";

    public static String termsUrl = "https://autofix.example/page/terms";

    public static String appUuid = "YOUR_APP_UUID";

    public static String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";

    // Application url in google play store
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.zalvivex.android.zalvivex";

    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.zalvivex.android.zalvivex";

    public static String piwikUrl = "https://autofix.example/piwik/piwik.php";

    public static String trackerName = "Android Tracker";

    public static String piwikSiteId = "YOUR_SITE_ID";

    public static String marketName = "GooglePlay";

    /**
     * Default latitude and longitude.*/
    public static double defaultLatitude = 35.701296;
    public static double defaultLongitude = 51.378309;

    /**
     * Built once, when the class is first initialized, by appending the relative path to the
     * external storage root's string form; it is not recomputed if storage changes later.
     */
    public static final String dataDirectory = Environment.getExternalStorageDirectory() +
            "/data/data/com.zalvivex.android.zalvivex/";

}
