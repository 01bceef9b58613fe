/*
 * Describes one bitmap size to pre-fill: width, height, config and weight, used as a value key
 * with equality and hashing over all four fields.
 */
package com.bumptech.glide.load.engine.d;

import android.graphics.Bitmap;

public final class d {
    /**
     * Shared static constant holding RGB_565.
     */
    static final Bitmap.Config a = Bitmap.Config.RGB_565;
    private Bitmap.Config config;
    private int height;
    private int weight;
    private int width;

    int a() {
        return this.width;
    }

    int b() {
        return this.height;
    }

    Bitmap.Config c() {
        return this.config;
    }

    /**
     * Config is compared with ==, which is enough because Bitmap.Config is an enum.
     */
    public boolean equals(Object o) {
        if (!(o instanceof d)) {
            return false;
        }
        d other = (d) o;
        if (this.height == other.height && this.width == other.width && this.weight == other.weight && this.config == other.config) {
            return true;
        }
        return false;
    }

    /**
     * Combines width, height, config and weight with the usual 31 multiplier. Config must be
     * non-null here, because config.hashCode() is called even though equals would accept two null
     * configs.
     */
    public int hashCode() {
        int result = this.width;
        return (((((result * 31) + this.height) * 31) + this.config.hashCode()) * 31) + this.weight;
    }

    /**
     * Used only for logging and debugging, so equality never depends on this text.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PreFillSize{width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(", config=");
        stringBuilder.append(this.config);
        stringBuilder.append(", weight=");
        stringBuilder.append(this.weight);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
