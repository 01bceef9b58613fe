/*
 * Binds the drawer menu layout, which maps thirteen slots: slot 0 is the root NestedScrollView
 * found by tag and slots 1 to 12 are views found by id. The single variable, position, is stored
 * but triggers no rebind. executeBindings only clears the dirty bits, so the binding updates no
 * views.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;

public class MenuDrawerBindingImpl extends MenuDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so every child view is reached through the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 must agree with the bindings[] indexes cast in the constructor; for
        // example freeCreditCard is slot 3 and is passed first to the base constructor.
        sViewsWithIds.put(R.id.imgMenuHeader, 1);
        sViewsWithIds.put(R.id.lstDrawer, 2);
        sViewsWithIds.put(R.id.freeCreditCard, 3);
        sViewsWithIds.put(R.id.imgFreeCredit, 4);
        sViewsWithIds.put(R.id.lblFreeCredit, 5);
        sViewsWithIds.put(R.id.linMenuSocial, 6);
        sViewsWithIds.put(R.id.frmMenuShare, 7);
        sViewsWithIds.put(R.id.imgMenuShare, 8);
        sViewsWithIds.put(R.id.frmMenuTelegram, 9);
        sViewsWithIds.put(R.id.imgMenuTelegram, 10);
        sViewsWithIds.put(R.id.frmMenuInstagram, 11);
        sViewsWithIds.put(R.id.imgMenuInstagram, 12);
    }

    private long mDirtyFlags = -1;

    /**
     * The root scroll view is kept privately because the base class does not expose it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MenuDrawerBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindableComponent, @NonNull final View root) {
        this(bindableComponent, root, ViewDataBinding.mapBindings(bindableComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MenuDrawerBindingImpl(androidx.databinding.DataBindingComponent bindableComponent, View root, Object[] bindings) {
        super(bindableComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only marks work as pending; executeBindings clears it without touching any
            // view.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 2 selects position, and the value is unboxed from Integer. A null throws
        // NullPointerException and a non-Integer throws ClassCastException. Any other id returns
        // false.
        if (2 == variableId) {
            setPosition(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        // Stores the value only; it sets no dirty bit, notifies no listener and requests no
        // rebind.
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so a field change never needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is the whole pass, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
