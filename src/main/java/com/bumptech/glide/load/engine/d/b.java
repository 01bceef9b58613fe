package com.bumptech.glide.load.engine.d;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.b_2;
import com.bumptech.glide.load.engine.a.e;
import com.bumptech.glide.load.engine.b.h;

/**
 * Keeps memoryCache, bitmapPool and defaultFormat from construction.
 */
public final class b {
    private final e bitmapPool;
    private a_2 current;
    private final b_2 defaultFormat;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final h memoryCache;

    public b(h memoryCache, e bitmapPool, b_2 defaultFormat) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.defaultFormat = defaultFormat;
    }
}
