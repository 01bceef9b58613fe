/*
 * Binds a RateServiceItem to a card layout and shows the item's name field in scoreText. The
 * constructor maps the card's views into an 11-slot array, hands most of them to
 * RatingItemBinding, and then invalidates everything so the first pass fills the text. A long of
 * dirty bits records what changed. Bit 0x1 means the observed name value changed, 0x2 means a new
 * view model was set, and 0x4 means a full refresh. executeBindings takes and clears these bits
 * under the lock, re-registers on the name field and writes its current value.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.rateservices.RateServiceItem;
import com.willy.ratingbar.ScaleRatingBar;

public class ItemServiceScoreBinding extends RatingItemBinding {

    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 have no entry here
     * and are read in the constructor as the CardView and a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linTitle, 2);
        sViewsWithIds.put(R.id.lbl_RowFactorServiceOptionPaymentPrice, 3);
        sViewsWithIds.put(R.id.lbl_RowFactorServiceOptionDiscount, 4);
        sViewsWithIds.put(R.id.lbl_RowFactorServiceOptionPrice, 5);
        sViewsWithIds.put(R.id.lbl_RowFactorOptionService, 6);
        sViewsWithIds.put(R.id.listScores, 7);
        sViewsWithIds.put(R.id.rating_RowServiceScore, 8);
        sViewsWithIds.put(R.id.lbl_RowServiceScoreNumbers, 9);
        sViewsWithIds.put(R.id.txtDescription, 10);
    }

    // views
    @NonNull
    private final CardView cardView;

    // General
    private long mDirtyFlags = -1L;

    public ItemServiceScoreBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 entries because the highest slot used, txtDescription, is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemServiceScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observable registered is viewModel.name, under
        // local id 0.
        super(bindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[9],
                (TextView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (ScaleRatingBar) bindings[8], (EditText) bindings[10]);
        this.scoreText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs the first full pass, so scoreText gets written even if no view model is ever set;
        // in that case it is set to null.
        invalidateAll();
    }

    /**
     * Invalidates all bindings and requests a new rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing them. Bit 0x4 is inside the 0x7 mask that
            // executeBindings tests, so every binding gets refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * @return true if any pending bindings require executePendingBindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param variableId binding variable id
     * @param variable   value to assign
     * @return true if variable has been declared in the layout
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id returns false and
        // nothing is stored.
        if(1 == variableId) {
            setViewModel((RateServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RateServiceItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read the name from the new view model and
            // move the observer registration to that view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks the bindings that depend on a changed observable field as dirty.
     *
     * @param localFieldId local index of the observed field
     * @param object       observable that changed
     * @param fieldId      id of the changed property
     * @return true if the change was handled
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is whatever executeBindings last registered, so the cast holds as
                // long as viewModel.name stays an ObservableField<String>.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelName, int fieldId) {
        switch(fieldId) {
            // fieldId 0 stands for any change of the whole observable value. For it, only bit 0x1
            // is set and true is returned, so the framework schedules a rebind; any other id is
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock. A change that arrives
            // during this pass therefore sets fresh bits and triggers a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateServiceItem viewModel = this.viewModel;
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        // For example, after setViewModel the flags are 0x2; 0x2 & 0x7 is non-zero, so the name
        // field is re-read. With a null view model the text becomes null.
        if((dirtyFlags & 0x7L) != 0) {
            viewModelName = viewModel != null ? viewModel.name : null;
            // Points local observer 0 at the current name field. A later set() on that field then
            // comes back through onFieldChange as bit 0x1.
            updateRegistration(0, viewModelName);
            if(viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }

        // setters
        if((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, viewModelNameGet);
        }
        // End setters
    }

}
