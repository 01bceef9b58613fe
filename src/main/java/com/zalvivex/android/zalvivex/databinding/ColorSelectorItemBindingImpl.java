/*
 * Fills a color selector row by showing a ColorItemViewModel's colorName observable in the title
 * label and keeping it current. Pending work is held in a bit mask: 1 when the color name field
 * changes, 2 when a new view model is set, 4 for a full invalidation. Setters and the observable
 * callback OR bits in under the lock. executeBindings swaps the mask for zero, re-reads the field
 * if any bit is set and writes the label.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.choosemodel.ColorItemViewModel;

public class ColorSelectorItemBindingImpl extends ColorSelectorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card container is found by id and placed in slot 2; slot 0 is the root and slot 1
        // the title.
        sViewsWithIds.put(R.id.container, 2);
    }

    private final FrameLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 4.
     */
    private long mDirtyFlags = -1L;

    public ColorSelectorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ColorSelectorItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (CardView) bindings[2] //container
                , (TextView) bindings[1] //title
                );
        // Clears the title and root tags once mapping is done; the container is located through
        // sViewsWithIds.
        title.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean viewModel = true;
        // Only variable id 1 is handled; other ids return false and leave the row unchanged.
        if (1 == variableId) {
            setViewModel((ColorItemViewModel) object);
        } else {
            viewModel = false;
        }
        return viewModel;
    }

    @Override
    public void setViewModel(ColorItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass re-reads colorName from the new model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            // Slot 0 is the colorName field registered in executeBindings; any other slot is
            // ignored.
            case 0:
                // invalidate title
                return onChangeName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(androidx.databinding.ObservableField<String> name, int fieldId) {
        // ObservableField reports value changes with property id 0; other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step keeps a change that arrives
            // mid-update for the next pass.
            mDirtyFlags = 0;
        }
        String titleNameJavaLangString = null;
        ColorItemViewModel viewModel = this.viewModel;

        // 7 covers every bit, so any pending work re-reads the field; with a null view model the
        // listener is released and the title receives null.
        if ((dirtyFlags & 7L) != 0) {

            androidx.databinding.ObservableField<String> name = null;
            if (viewModel != null) {
                // read viewModel.colorName
                name = viewModel.colorName;
            }
            // Registers the slot-0 listener on the current colorName field so that its set() calls
            // reach onFieldChange.
            updateRegistration(0, name);
            if (name != null) {
                titleNameJavaLangString = name.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleNameJavaLangString);
        }
    }
}
