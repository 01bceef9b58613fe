// Stand-in for org.piwik.sdk.Tracker (Piwik SDK 3.x; no registry serves it). zalvivex/ZalviVexApp
// only holds it; it keeps the Piwik instance and config it was made with and sends nothing.
package org.piwik.sdk;

public class Tracker {

    private final Piwik piwik;
    private final TrackerConfig config;

    Tracker(Piwik piwik, TrackerConfig config) {
        this.piwik = piwik;
        this.config = config;
    }
}
