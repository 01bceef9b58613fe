package com.zalvivex.android.tools;

/**
 * Empty interface; implementing it adds no methods.
 */
public interface Marker {
}
