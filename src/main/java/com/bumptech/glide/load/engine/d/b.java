/*
 * Stores the memory cache, bitmap pool and default decode format passed to the constructor, plus a
 * Handler on the main thread's Looper.
 */
package com.bumptech.glide.load.engine.d;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class b {
    private final BitmapPool bitmapPool;
    private Runnable current;
    private final DecodeFormat defaultFormat;
    /**
     * Built on the main Looper, so anything posted through it runs on the UI thread, whichever
     * thread creates this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MemoryCache memoryCache;

    public b(MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat defaultFormat) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.defaultFormat = defaultFormat;
    }
}
