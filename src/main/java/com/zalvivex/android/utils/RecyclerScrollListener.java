package com.zalvivex.android.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener the screens subclass in place, overriding only the callbacks they need.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
}
