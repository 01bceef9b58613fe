/*
 * Wraps the platform's GPS location updates in an RxJava Observable. Each subscription registers
 * its own listener and stores it in the shared mListener field, replacing the one stored before.
 * Disposing a subscription removes that subscription's listener, while stopUpdates and
 * removeLocationUpdates remove only the listener stored last, on the scheduler passed in.
 */
package com.zalvivex.android.utils.rx;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * The device's location as a stream, from the platform's GPS provider: the last known location
 * first (when there is one), then each update until the updates are stopped.
 */
public class LocationObservable {

    private final LocationManager mLocationManager;
    private LocationListener mListener;

    public LocationObservable(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Observable<Location> getLocation() {
        return getLocationUpdates();
    }

    /**
     * Without the location permission the stream ends with the SecurityException.
     */
    @SuppressWarnings("MissingPermission")
    public Observable<Location> getLocationUpdates() {
        return Observable.create(emitter -> {
            // The last known fix may be stale or absent; null is skipped because RxJava 2 rejects
            // null items.
            Location last = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                emitter.onNext(last);
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            mListener = listener;
            // Minimum interval 10000 ms and minimum distance 10 m; passing the main looper
            // delivers the callbacks on the main thread whatever scheduler the subscription runs
            // on.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000L, 10f, listener,
                    Looper.getMainLooper());
            // The stream never completes by itself, so the listener stays registered until the
            // subscription is disposed or removeLocationUpdates takes it.
            emitter.setCancellable(() -> mLocationManager.removeUpdates(listener));
        });
    }

    public void stopUpdates(Scheduler scheduler) {
        removeLocationUpdates(scheduler);
    }

    public void removeLocationUpdates(Scheduler scheduler) {
        LocationListener listener = mListener;
        if (listener != null) {
            mListener = null;
            // The field is cleared first, so a repeated call does nothing; the emitter is left
            // open and simply receives no further updates.
            scheduler.scheduleDirect(() -> mLocationManager.removeUpdates(listener));
        }
    }
}
