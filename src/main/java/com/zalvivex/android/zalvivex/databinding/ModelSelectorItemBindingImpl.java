/*
 * Shows an ItemViewModel's name observable in a model selector row's title and keeps it current.
 * Pending work is a bit mask: 1 when the name field changes, 2 when a new view model is set, 4 for
 * a full invalidation. Setters and the observable callback OR bits in under the lock.
 * executeBindings swaps the mask for zero and, if any bit was set, re-reads the name, moves the
 * listener onto it and writes the title.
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
import com.zalvivex.android.ui.scenes.choosemodel.ItemViewModel;

public class ModelSelectorItemBindingImpl extends ModelSelectorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card container is found by id into slot 2; slot 0 is the root and slot 1 the title,
        // hence three slots in mapBindings.
        sViewsWithIds.put(R.id.container, 2);
    }

    private final FrameLayout rootLayout;
    /**
     * Every bit stays set until the constructor's invalidateAll assigns 4.
     */
    private long mDirtyFlags = -1L;

    public ModelSelectorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ModelSelectorItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (CardView) bindings[2] //container
                , (TextView) bindings[1] //title
                );
        title.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Makes the first pass write the title, with null text until a view model is set.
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
        // Only variable id 1 is handled; other ids return false.
        if (1 == variableId) {
            setViewModel((ItemViewModel) object);
        } else {
            viewModel = false;
        }
        return viewModel;
    }

    @Override
    public void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 7, so the next pass reads name from the new model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(androidx.databinding.ObservableField<String> name, int fieldId) {
        // Only property id 0, which ObservableField uses when its value is set, marks bit 1;
        // returning true lets the base class schedule a rebind.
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
            // Taking and zeroing in one locked step keeps changes that arrive mid-update for the
            // next pass.
            mDirtyFlags = 0;
        }

        String titleNameJavaLangString = null;
        ItemViewModel viewModel = this.viewModel;
        // 7 covers every bit, so any pending work re-reads the field; for example, mask 1 after a
        // name change.
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.ObservableField<String> name = null;
            if (viewModel != null) {
                // read viewModel.name
                name = viewModel.name;
            }
            // Slot 0 follows the current name field, or is released when the model or field is
            // null.
            updateRegistration(0, name);
            if (name != null) {
                titleNameJavaLangString = name.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            // The title is written only after the read, and only when a bit was set; it receives
            // null while no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleNameJavaLangString);
        }

    }
}
