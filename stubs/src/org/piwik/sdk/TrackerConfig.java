// Stand-in for org.piwik.sdk.TrackerConfig (Piwik SDK 3.x; no registry serves it). Only the
// constructor zalvivex/ZalviVexApp calls.
package org.piwik.sdk;

public class TrackerConfig {

    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }
}
