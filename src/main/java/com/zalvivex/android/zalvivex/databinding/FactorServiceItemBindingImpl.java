/*
 * Pushes the discount, price and title observable strings of a FactorRowViewModel into the three
 * labels of a factor service row, and refreshes each one when its observable changes. A bit mask
 * records pending work: 1 for discount, 2 for price, 4 for title, 8 for a new view model and 16
 * for a full invalidation. Setters and observable callbacks OR bits in under the lock.
 * executeBindings takes and clears the mask in one step, re-reads the fields whose bits are set
 * and writes the matching labels.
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
import com.zalvivex.android.ui.scenes.factor.FactorRowViewModel;

public class FactorServiceItemBindingImpl extends FactorServiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, into slot 4; slot 0 is the root and slots 1 to 3 the
        // labels, so mapBindings needs five slots.
        sViewsWithIds.put(R.id.container, 4);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FactorServiceItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FactorServiceItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observable slots registered in executeBindings.
        super(bindingComponent, view, 3
                , (LinearLayout) bindings[4] //container
                , (TextView) bindings[1] //nameView
                , (TextView) bindings[2] //priceView
                , (TextView) bindings[3] //quantityView
                );
        // Clears the tags of the labels and the root once the views are mapped.
        nameView.setTag(null);
        priceView.setTag(null);
        quantityView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 16 so that the first pass writes all three labels, with null text until a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 is enough, since bit 16 is in every section mask.
            mDirtyFlags = 16L;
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
        // Only variable id 1 is handled; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((FactorRowViewModel) object);
        } else {
            viewModel = false;
        }
        return viewModel;
    }

    @Override
    public void setViewModel(FactorRowViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three section masks, so a new view model causes every field to be
            // re-read and re-registered.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for discount, 1 for price, 2 for title.
        // Other slots return false.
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
        // ObservableField signals a set value with property id 0; only that id sets bit 1, and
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
        // Same rule as above for price, setting bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(androidx.databinding.ObservableField<String> name, int fieldId) {
        // Same rule as above for title, setting bit 4.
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
            // Copying and zeroing in one locked step keeps a change that arrives during the writes
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quantityJavaLangStringQuantity = null;
        FactorRowViewModel viewModel = this.viewModel;
        String discountJavaLangStringDiscount = null;
        String pricePriceJavaLangString = null;
        // 0x1f matches any bit, and each inner mask is one field's bit plus 8 and 16. Example: a
        // price change alone gives 2, which matches only 0x1a, so only priceView is written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<String> discount = null;
                if (viewModel != null) {
                    // read viewModel.discount
                    discount = viewModel.discount;
                }
                // Moves the slot-0 listener onto the current discount field, or releases it when
                // the model or field is null.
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
                    quantityJavaLangStringQuantity = name.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Labels are written after all reads: discount to nameView, price to priceView and
            // title to quantityView, each only when its mask matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, discountJavaLangStringDiscount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, pricePriceJavaLangString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantityJavaLangStringQuantity);
        }

    }
}
