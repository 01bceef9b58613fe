package com.zalvivex.android;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {
    public static GlideRequests with(Context context) {
        // Glide hands out GlideRequests through the factory of com.bumptech.glide.GeneratedAppGlideModuleImpl.
        return (GlideRequests) Glide.with(context);
    }
}
