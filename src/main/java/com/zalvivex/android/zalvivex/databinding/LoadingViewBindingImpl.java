/*
 * Binds the loading layout, which has no variables and no observed fields. It maps three slots:
 * the root LinearLayout is found by tag in slot 0, and the animation view and title are found by
 * id in slots 1 and 2. Setters and change callbacks only set or clear dirty bits. executeBindings
 * clears the bits and updates no views, so the views keep whatever the layout or caller sets on
 * them.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;

public class LoadingViewBindingImpl extends LoadingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.lblTitle, 2);
    }

    private long mDirtyFlags = -1;

    /**
     * The root layout is kept privately because the base class exposes only the animation and
     * title views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoadingViewBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindableComponent, @NonNull final View root) {
        this(bindableComponent, root, ViewDataBinding.mapBindings(bindableComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindableComponent, View root, Object[] bindings) {
        super(bindableComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 only marks work as pending; the next executeBindings simply clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted without storing anything, so callers cannot tell an unknown
        // id from a known one here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the only effect, which is what lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
