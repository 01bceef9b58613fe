/*
 * Loads an image from a path or URL into an ImageView through the app's Glide entry point, tied to
 * the view's own context.
 */
package com.zalvivex.android.utils;

import android.widget.ImageView;

public final class ImageLoader {

    public static void loadImage(ImageView iv, String path) {
        com.zalvivex.android.GlideApp.with(iv.getContext()).load(path).into(iv);
    }
}
