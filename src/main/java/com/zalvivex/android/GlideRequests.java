package com.zalvivex.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c.h;
import com.bumptech.glide.c.m;
import com.bumptech.glide.e_2;
import com.bumptech.glide.j;
import com.bumptech.glide.k;

/**
 * Every request made here is a GlideRequest, so the typed chaining in GlideRequest holds.
 */
public class GlideRequests extends k {
    // Wraps foreign options so that this manager always holds GlideOptions
    @Override
    protected void a(com.bumptech.glide.f.e options) {
        if (options instanceof GlideOptions) {
            super.a(options);
        } else {
            // Builds a fresh GlideOptions, so the passed object is not stored itself.
            super.a(new GlideOptions().apply(options));
        }
    }

    public GlideRequests(e_2 glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public j a(Class resourceClass) {
        return as(resourceClass);
    }

    /**
     * Builds the request directly instead of through super, so the result is always a GlideRequest
     * of the asked type.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public j f() {
        return asBitmap();
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.f();
    }

    @Override
    public j g() {
        return asDrawable();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.g();
    }

    @Override
    public j a(String string) {
        return loadString(string);
    }

    /**
     * Typed as a Drawable request, like the base method it forwards to.
     */
    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest) super.a(string);
    }
}
