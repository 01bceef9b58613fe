/*
 * Turns a RequestManager into a source of GlideRequest builders and keeps the manager's stored
 * options typed as GlideOptions, matching the casts in the typed option chains.
 */
package com.zalvivex.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    // Wraps foreign options so that this manager always holds GlideOptions
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // A plain RequestOptions is applied onto a fresh GlideOptions, so later code can cast the
        // stored options without a ClassCastException.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builds the typed request directly with this manager's Glide instance and context.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    /**
     * The cast needs the base method's builder to come from the overridden as, which creates
     * GlideRequest instances.
     */
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    /**
     * Routed through loadString so the String overload hands back a GlideRequest for Drawables.
     */
    @Override
    public RequestBuilder<Drawable> load(String string) {
        return loadString(string);
    }

    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest) super.load(string);
    }
}
