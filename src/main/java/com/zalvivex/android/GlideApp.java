package com.zalvivex.android;

import android.content.Context;

import com.bumptech.glide.e_2;

public final class GlideApp {
    public static GlideRequests getGlide(Context context) {
        // Throws ClassCastException if e_2.b returns anything but a GlideRequests.
        return (GlideRequests) e_2.b(context);
    }
}
