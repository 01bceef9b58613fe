// Stand-in for org.piwik.sdk.Piwik (Piwik SDK 3.x; no registry serves it). Only the members
// zalvivex/ZalviVexApp calls: one instance per process, which makes trackers.
package org.piwik.sdk;

import android.content.Context;

public class Piwik {

    private static Piwik instance;

    private Piwik() {
    }

    public static synchronized Piwik getInstance(Context context) {
        if (instance == null) {
            instance = new Piwik();
        }
        return instance;
    }

    /**
     * Ignores the config, unlike Piwik, which builds the tracker from it.
     */
    public Tracker newTracker(TrackerConfig trackerConfig) {
        return new Tracker();
    }
}
