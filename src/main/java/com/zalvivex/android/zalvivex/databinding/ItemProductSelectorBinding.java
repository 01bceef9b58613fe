/*
 * Shows a product row: the view model's name, discountedPrice and price observables go into three
 * text views, and clicks on the row go to the view model. Each observable has its own registration
 * slot and dirty bit: 0x1 for name, 0x2 for discountedPrice and 0x4 for price. Bit 0x8 marks a new
 * view model and 0x10 a full invalidation. executeBindings re-reads only the fields whose own bit
 * or a shared bit is set, so a change to one price leaves the other views untouched.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.addservice.ProductItemViewModel;

public class ItemProductSelectorBinding extends ProductItemBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    static {
        // The divider carries no binding tag, so mapBindings finds it by this id and puts it in
        // slot 4.
        sViewsWithIds.put(R.id.line_NewVersion, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root layout 0, name text 1, priceText 2, offBadge 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProductSelectorBinding(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Three observed-field slots, one for each observable the layout reads.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.offBadge.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built once with this binding as handler and source id 1; handleClick does not read the
        // source id.
        mCallback34 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that reattaches the click listener, and every read mask
            // includes it, so the first pass fills every view.
            mDirtyFlags = 0x10L;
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
        // Id 1 is the only accepted variable; other ids return false.
        if (1 == variableId) {
            setViewModel((ProductItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets 0x8, which every read mask includes, so all three fields are
            // re-read and re-registered against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots follow the registrations in executeBindings: despite the handler names,
                // slot 0 holds name, slot 1 discountedPrice and slot 2 price.
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDetailChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> viewModelName, int viewModelNameIndex) {
        // Field id 0 is the id ObservableField uses for changes to its own value; other ids are
        // ignored.
        if (viewModelNameIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> viewModelDiscountedPrice, int viewModelDiscountedPriceIndex) {
        if (viewModelDiscountedPriceIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailChanged(ObservableField<String> viewModelPrice, int viewModelPriceIndex) {
        if (viewModelPriceIndex == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        String viewModelPriceGet = null;
        ObservableField<String> viewModelDiscountedPrice = null;
        ProductItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelPrice = null;
        String viewModelDiscountedPriceGet = null;

        // 0x1f is every bit; the inner masks then choose which fields each change affects.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a name change (0x1), a new view model (0x8) or a full invalidation
            // (0x10). Example: a price change sets 0x4 alone, so this block is skipped and the
            // name view is not written later either.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Points slot 0 at the current name field and drops the observer on any
                    // previous one; null simply removes it.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x1a means a discountedPrice change (0x2), a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountedPrice
                        viewModelDiscountedPrice = viewModel.discountedPrice;
                    }
                    updateRegistration(1, viewModelDiscountedPrice);


                    if (viewModelDiscountedPrice != null) {
                        // read viewModel.discountedPrice.get()
                        viewModelDiscountedPriceGet = viewModelDiscountedPrice.get();
                    }
            }
            // 0x1c means a price change (0x4), a new view model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each setText uses the same mask as the read that fed it, so a view is written only
            // when its value was just read.
            TextViewBindingAdapter.setText(this.offBadge, viewModelDiscountedPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation attaches the listener; setViewModel alone does not, because
            // the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
    }

    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // viewModel
        ProductItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a setViewModel between the check and the
        // call cannot swap it. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onProductClick();
        }
    }

}
