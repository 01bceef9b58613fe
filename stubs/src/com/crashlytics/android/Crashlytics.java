// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics 2.x; no registry serves it). Only
// the no-argument kit that zalvivex/ZalviVexApp passes to Fabric; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
