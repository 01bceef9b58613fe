package com.zalvivex.android.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder for recyclerView item.
 */

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Subclasses bind data in bind rather than in the constructor.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
