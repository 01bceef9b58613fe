/*
 * Shows a factor row's title and price strings from a ServiceItemViewModel in nameView and
 * priceView, and refreshes them when those observables change. A bit mask tracks pending work: 1
 * for the observable registered in slot 0 (price), 2 for slot 1 (title), 4 for a new view model
 * and 8 for a full invalidation. Setters and callbacks OR bits in under the lock. executeBindings
 * swaps the mask for zero, re-reads the fields whose bits are set, then writes the labels. The
 * remaining views are located and exposed but never written here.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.factor.ServiceItemViewModel;

public class FactorItemBindingImpl extends FactorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are located by id into slots 3 to 7, after the root in slot 0 and the two
        // labels in slots 1 and 2; the array size of 8 passed to mapBindings covers the highest
        // slot.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.lblModelTitle, 4);
        sViewsWithIds.put(R.id.priceContainer, 5);
        sViewsWithIds.put(R.id.lblModelPriceTitle, 6);
        sViewsWithIds.put(R.id.listServices, 7);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FactorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FactorItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super constructor takes the views in its own parameter order, so slot 6 becomes
        // totalView and slot 4 becomes titleView; 2 is the number of observable slots used.
        super(bindingComponent, view, 2
                , (LinearLayout) bindings[3] //container
                , (TextView) bindings[1] //name
                , (TextView) bindings[2] //price
                , (TextView) bindings[6] //totalView
                , (TextView) bindings[4] //title
                , (RecyclerView) bindings[7] //listServices
                , (RelativeLayout) bindings[5] //priceContainer
                );
        // Only the two bound labels and the root have their tags cleared.
        nameView.setTag(null);
        priceView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 8 so that the first pass writes both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both 0xd and 0xe, so it alone refreshes both labels.
            mDirtyFlags = 8L;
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
        // Only variable id 1 is handled; anything else returns false.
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
            // Bit 4 sits in both section masks, so both fields are re-read from the new model and
            // re-registered.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 ends up setting bit 1 and slot 1 sets bit 2, the bits executeBindings ties to the
        // price and title reads; other slots return false.
        switch (localFieldId) {

            case 0:
                return onChangeName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangePrice((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(androidx.databinding.ObservableField<String> name, int fieldId) {
        // Only property id 0, which ObservableField uses when its value is set, marks a bit;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping under the lock keeps changes that arrive during the view updates for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String namePriceJavaLangString = null;
        ServiceItemViewModel viewModel = this.viewModel;
        String titleNameJavaLangString = null;
        // Example: a title change alone leaves mask 2. Since 2 & 0xd is 0 and 2 & 0xe is 2, only
        // the title is re-read and only nameView is written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<String> price = null;
                if (viewModel != null) {
                    // read viewModel.price
                    price = viewModel.price;
                }
                // Slot 0 follows the current price field, or is released when the field is null.
                updateRegistration(0, price);
                if (price != null) {
                    namePriceJavaLangString = price.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<String> name = null;
                if (viewModel != null) {
                    // read viewModel.title
                    name = viewModel.title;
                }
                updateRegistration(1, name);
                if (name != null) {
                    titleNameJavaLangString = name.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // nameView shows the title string and priceView the price string. Each is written only
            // when its section mask matched, and receives null while no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, titleNameJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, namePriceJavaLangString);
        }

    }
}
