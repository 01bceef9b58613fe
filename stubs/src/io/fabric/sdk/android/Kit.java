// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK 1.4.x; no registry serves it). Only the type
// that zalvivex/ZalviVexApp hands to Fabric.Builder.kits(...).
package io.fabric.sdk.android;

public abstract class Kit {
}
