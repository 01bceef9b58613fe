/*
 * Overrides GridLayoutManager.isLayoutRTL so placement ignores the RecyclerView's own layout
 * direction; the four-argument constructor serves XML inflation through the layoutManager
 * attribute, and the two-argument one serves code that passes a span count.
 */
package com.zalvivex.android.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A {@link GridLayoutManager} that always lays out its items right to left.
 */
public class RtlGridLayoutManager extends GridLayoutManager
{
    @Override
    protected boolean isLayoutRTL()
    {
        return true;
    }

    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
