// Stand-in for org.piwik.sdk.TrackerConfig (Piwik SDK 3.x; no registry serves it). Only the
// constructor zalvivex/ZalviVexApp calls.
package org.piwik.sdk;

public class TrackerConfig {

    /**
     * Arguments are dropped; Piwik keeps them.
     */
    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
    }
}
