package com.zalvivex.android;

import android.graphics.Bitmap;

import com.bumptech.glide.i;
import com.bumptech.glide.load.c.a.j;
import com.bumptech.glide.load.g;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.l;

/**
 * Each inherited method forwards to a typed method here. That method calls super and casts back,
 * so chained calls keep the GlideOptions type.
 */
public final class GlideOptions extends com.bumptech.glide.f.e implements Cloneable {
    private static GlideOptions centerCropTransform2;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions noAnimation5;
    private static GlideOptions noTransformation4;

    /**
     * The no-argument form maps to copy, so a() here yields a new GlideOptions.
     */
    @Override
    public com.bumptech.glide.f.e a() {
        return copy();
    }

    @Override
    public com.bumptech.glide.f.e a(float multiplier) {
        return sizeMultiplier(multiplier);
    }

    @Override
    public com.bumptech.glide.f.e a(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.bumptech.glide.f.e a(com.bumptech.glide.f.e options) {
        return apply(options);
    }

    @Override
    public com.bumptech.glide.f.e a(i priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.f.e a(j strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.f.e a(h option, Object value) {
        return set(option, value);
    }

    @Override
    public com.bumptech.glide.f.e a(l transformation) {
        return transform(transformation);
    }

    @Override
    public com.bumptech.glide.f.e a(boolean flag) {
        return onlyRetrieveFromCache(flag);
    }

    @Override
    public com.bumptech.glide.f.e b(com.bumptech.glide.load.engine.i strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public com.bumptech.glide.f.e b(g signature) {
        return signature(signature);
    }

    @Override
    public com.bumptech.glide.f.e b(Class resourceClass) {
        return decode(resourceClass);
    }

    @Override
    public com.bumptech.glide.f.e b(boolean skip) {
        return skipMemoryCache(skip);
    }

    /**
     * Declared to throw only because of Cloneable. It simply returns copy().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public com.bumptech.glide.f.e d() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.f.e e() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.f.e f() {
        return circleCrop();
    }

    @Override
    public com.bumptech.glide.f.e g() {
        return lock();
    }

    @Override
    public com.bumptech.glide.f.e h() {
        return autoClone();
    }

    /**
     * Typed methods must call super. The unqualified overloads are overridden here and would loop
     * back forever. Each cast throws if the base returns something other than a GlideOptions.
     */
    public final GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.a(multiplier);
    }

    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.a(flag);
    }

    public final GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.i strategy) {
        return (GlideOptions) super.b(strategy);
    }

    public final GlideOptions priority(i priority) {
        return (GlideOptions) super.a(priority);
    }

    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.b(skip);
    }

    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    public final GlideOptions signature(g signature) {
        return (GlideOptions) super.b(signature);
    }

    public final GlideOptions copy() {
        return (GlideOptions) super.a();
    }

    /**
     * The type parameter ties value to option. The raw override above skips that check.
     */
    public final <T> GlideOptions set(h<T> option, T value) {
        return (GlideOptions) super.a(option, value);
    }

    public final GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.b(resourceClass);
    }

    public final GlideOptions downsample(j strategy) {
        return (GlideOptions) super.a(strategy);
    }

    public final GlideOptions centerCrop() {
        return (GlideOptions) super.d();
    }

    public final GlideOptions fitCenter() {
        return (GlideOptions) super.e();
    }

    public final GlideOptions circleCrop() {
        return (GlideOptions) super.f();
    }

    /**
     * Takes only bitmap transformations. The raw override above passes any l through unchecked.
     */
    public final GlideOptions transform(l<Bitmap> transformation) {
        return (GlideOptions) super.a(transformation);
    }

    public final GlideOptions apply(com.bumptech.glide.f.e options) {
        return (GlideOptions) super.a(options);
    }

    public final GlideOptions lock() {
        return (GlideOptions) super.g();
    }

    public final GlideOptions autoClone() {
        return (GlideOptions) super.h();
    }
}
