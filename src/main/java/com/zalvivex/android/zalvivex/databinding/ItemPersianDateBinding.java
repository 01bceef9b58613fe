/*
 * Puts the view model's dateText observable into the cell's two text views. A change can arrive
 * through setViewModel, through the observed field, or through invalidateAll, and each sets a bit
 * in mDirtyFlags and schedules a rebind. The bits are 0x1 for a dateText change, 0x2 for a new
 * view model and 0x4 for a full invalidation. executeBindings later takes and clears the bits
 * under the object's lock, then re-reads the field and writes the views.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.addservice.DateItemViewModel;

public class ItemPersianDateBinding extends DateItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.dateContainer, 3);
        sViewsWithIds.put(R.id.timeContainer, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPersianDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: the root frame at 0, the two text views at 1 and 2,
        // and the id-mapped cards at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPersianDateBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // One observed-field slot, used for dateText.
        super(bindingComponent, root, 1
                , (CardView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (CardView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.dayView.setTag(null);
        this.monthView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation already covers every other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows the value was ignored.
        if (1 == variableId) {
            setViewModel((DateItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds because executeBindings registers slot 0 only with
                // dateText.
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> viewModelDateText, int viewModelDateTextIndex) {
        // ObservableField reports changes to its own value with field id 0; any other id is not
        // treated as a change.
        if (viewModelDateTextIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that lands during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDateTextGet = null;
        ObservableField<String> viewModelDateText = null;
        DateItemViewModel viewModel = this.viewModel;

        // The mask 0x7 covers all three bits, so any change re-reads dateText. Example:
        // setViewModel(null) sets 0x2, the field stays null, the old observer is dropped and both
        // views get null text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.dateText
                viewModelDateText = viewModel.dateText;
            }
            // Points slot 0 at the current field; passing null removes the previous observer, so a
            // replaced view model's field stops triggering rebinds.
            updateRegistration(0, viewModelDateText);


            if (viewModelDateText != null) {
                // read viewModel.dateText.get()
                viewModelDateTextGet = viewModelDateText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the same string read from dateText.
            TextViewBindingAdapter.setText(this.dayView, viewModelDateTextGet);
            TextViewBindingAdapter.setText(this.monthView, viewModelDateTextGet);
        }
    }

}
