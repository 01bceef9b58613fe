// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK 1.4.x; no registry serves it). Only the
// members zalvivex/ZalviVexApp calls: it keeps the first instance passed to with(); nothing is
// reported anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
        }
        return singleton;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * Kits are ignored here, unlike Fabric, which starts them.
         */
        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean enabled) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
