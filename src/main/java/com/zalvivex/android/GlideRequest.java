package com.zalvivex.android;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k;

/**
 * Uses the same forwarding pattern as GlideOptions. Each typed method calls super and casts back,
 * keeping GlideRequest through chained calls.
 */
public class GlideRequest<TranscodeType> extends j<TranscodeType> implements Cloneable {
    @Override
    public j a(com.bumptech.glide.f.e options) {
        return apply(options);
    }

    public GlideRequest<TranscodeType> apply(com.bumptech.glide.f.e options) {
        return (GlideRequest) super.a(options);
    }

    @Override
    public j a(Object model) {
        return load(model);
    }

    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.a(model);
    }

    @Override
    public j a(String model) {
        return loadString(model);
    }

    public GlideRequest<TranscodeType> loadString(String model) {
        return (GlideRequest) super.a(model);
    }

    /**
     * Package-private, so requests are built through GlideRequests.as.
     */
    GlideRequest(e_2 glide, k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public j b() {
        return copy();
    }

    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest) super.b();
    }

    /**
     * Returns copy(), so a clone is a new GlideRequest with the same settings.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
