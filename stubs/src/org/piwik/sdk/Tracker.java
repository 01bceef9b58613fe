// Stand-in for org.piwik.sdk.Tracker (Piwik SDK 3.x; no registry serves it). zalvivex/ZalviVexApp
// only holds it; it sends nothing.
package org.piwik.sdk;

public class Tracker {

    Tracker() {
    }
}
