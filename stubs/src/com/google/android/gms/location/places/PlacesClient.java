// Part of the stand-in for the legacy play-services-places (not served by any registry): the
// connection that Places.GEO_DATA_API adds to a GoogleApiClient. The stand-in's look-ups need no
// service, so it connects at once, without Google Play services.
package com.google.android.gms.location.places;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

class PlacesClient implements Api.Client {
    private final Handler mHandler;
    private final GoogleApiClient.ConnectionCallbacks mConnectionCallbacks;
    private boolean mConnected;

    PlacesClient(Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        mHandler = new Handler(looper);
        mConnectionCallbacks = connectionCallbacks;
    }

    /**
     * Unlike a Google Play services client, this binds to no service: connection succeeds once the
     * post runs on the looper, and isConnecting() stays false even before that post has run.
     */
    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        // Called off the client's thread; its callbacks must run on that thread.
        mHandler.post(() -> {
            mConnected = true;
            callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            mConnectionCallbacks.onConnected(null);
        });
    }

    @Override
    public void disconnect() {
        mConnected = false;
    }

    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public String getEndpointPackageName() {
        return null;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }
}
