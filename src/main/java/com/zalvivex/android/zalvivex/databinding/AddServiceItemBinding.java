/*
 * Binds three text labels of an add-service row to the discount, price and title observable
 * strings of a ServiceItemViewModel, and refreshes only the labels whose data changed. A long bit
 * mask records pending work: 1 for discount, 2 for price, 4 for title, 8 for a new view model and
 * 16 for a full invalidation. Setters and observable callbacks set bits under the object's lock.
 * executeBindings then takes and clears the mask in one step, re-reads the fields whose bits are
 * set and writes the matching labels. The labels are the inherited lblTotalPrice, lblPrice and
 * lblTitle that the private constructor passes to the superclass.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.addservice.ServiceItemViewModel;

public class AddServiceItemBinding extends ServiceFactorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container's view id to slot 4 of the bindings array; slot 0 is read as the root and
     * slots 1 to 3 as the labels.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }

    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 16 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AddServiceItemBinding(DataBindingComponent bindingComponent, View view) {
        // Has the library fill a five-slot array with the root and the four child views, then
        // hands it to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AddServiceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3
                , (LinearLayout) bindings[4] //container
                , (TextView) bindings[1] //discount
                , (TextView) bindings[2] //price
                , (TextView) bindings[3] //title
                );
        // Clears the tags of the labels and the root once mapping is done.
        lblTotalPrice.setTag(null);
        lblPrice.setTag(null);
        lblTitle.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass writes every label, with null text while no
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already selects every section in
            // executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means at least one bit is waiting for the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean viewModel = true;
        // Only variable id 1 is accepted; for any other id nothing changes, and false tells the
        // caller the variable is not handled here.
        if (1 == variableId) {
            setViewModel((ServiceItemViewModel) object);
        } else {
            viewModel = false;
        }
        return viewModel;
    }

    @Override
    public void setViewModel(ServiceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every section mask, so a new view model makes the next pass reload all
            // three observables and re-register listeners on them.
            mDirtyFlags |= 8;
        }
        // Notifies observers of this binding under property id 1, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // discount, 1 for price, 2 for title. Unknown slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeQuantity((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangePrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuantity(androidx.databinding.ObservableField<String> discount, int fieldId) {
        // Only property id 0, the id an ObservableField uses when its value is set, marks a bit;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(androidx.databinding.ObservableField<String> price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(androidx.databinding.ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String discountJavaLangStringDiscount = null;
        ServiceItemViewModel viewModel = this.viewModel;
        String pricePriceJavaLangString = null;
        String titleNameJavaLangString = null;

        // 0x1f matches any bit, and each inner test picks one field's bit plus 8 and 16. For
        // example, a price change alone gives a mask of 2, which matches only 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<String> discount = null;
                if (viewModel != null) {
                    // read viewModel.discount
                    discount = viewModel.discount;
                }
                // Moves the listener in slot 0 onto the current discount field, or releases it
                // when the view model or field is null, so that later set() calls reach
                // onFieldChange.
                updateRegistration(0, discount);
                if (discount != null) {
                    discountJavaLangStringDiscount = discount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.ObservableField<String> price = null;
                if (viewModel != null) {
                    // read viewModel.price
                    price = viewModel.price;
                }
                updateRegistration(1, price);
                if (price != null) {
                    pricePriceJavaLangString = price.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.ObservableField<String> name = null;
                if (viewModel != null) {
                    // read viewModel.title
                    name = viewModel.title;
                }
                updateRegistration(2, name);
                if (name != null) {
                    titleNameJavaLangString = name.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes happen only after all reads and use the same masks, so each label is touched
            // only when its value may have changed; it receives null when there is no view model
            // or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTotalPrice, discountJavaLangStringDiscount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, pricePriceJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTitle, titleNameJavaLangString);
        }

    }
}
