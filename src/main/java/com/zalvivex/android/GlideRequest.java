/*
 * Extends RequestBuilder so that each call returns GlideRequest, calling super and casting back.
 * String loads go through loadString.
 */
package com.zalvivex.android;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Forwards to loadString. Its super.load(model) binds to the base String overload, so this
     * method is not re-entered.
     */
    @Override
    public RequestBuilder<TranscodeType> load(String model) {
        return loadString(model);
    }

    public GlideRequest<TranscodeType> loadString(String model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Package-private, so requests are made by GlideRequests.as rather than by callers outside the
     * package.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest) super.clone();
    }

    /**
     * Goes through copy, whose super.clone yields a GlideRequest because the runtime class is
     * preserved.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return copy();
    }
}
