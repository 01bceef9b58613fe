/*
 * Location helpers: checking whether the GPS provider is enabled, building a location request for
 * fused updates, loading a drawable by its resource name and scaling it to a given size, and
 * parsing a parenthesised "lat,lng" string into a two-element array with latitude first.
 */
package com.zalvivex.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;

public class LocationUtils {

    public Context context;

    public LocationUtils(Context ctx) {
        context = ctx;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        // Updates are asked for every 10 s, accepted no more often than every 5 s, and only after
        // the device has moved at least 10 metres.
        mLocationRequest.setInterval(10000L);

        mLocationRequest.setFastestInterval(5000L);

        // 100 is the value of PRIORITY_HIGH_ACCURACY in the Play services location API.
        mLocationRequest.setPriority(100);

        mLocationRequest.setSmallestDisplacement(10.0F);
        return mLocationRequest;
    }

    public static Bitmap loadScaledDrawable(Context context, String drawableName, int width, int height) {
        Resources resources = context.getResources();
        // The drawable is looked up by name at run time, so a renamed resource is not caught at
        // compile time.
        int resourceId = resources.getIdentifier(drawableName, "drawable", context.getPackageName());
        Bitmap drawable = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // Passing false disables filtering, so the scaling is nearest-neighbour.
        return Bitmap.createScaledBitmap(drawable, width, height, false);
    }

    public static double[] parseLatLng(String latLng) {
        // Parentheses are removed wherever they appear, not only at the ends. Fewer than two
        // comma-separated parts, or a part that is not a number, throws.
        latLng = latLng.replace("(", "");
        latLng = latLng.replace(")", "");
        double[] latlng = new double[2];
        // The last character is dropped before splitting.
        String[] tempLatLng = latLng.substring(0, latLng.length() - 1).split(",");
        latlng[0] = Double.parseDouble(tempLatLng[0]);
        latlng[1] = Double.parseDouble(tempLatLng[1]);
        return latlng;
    }

}
