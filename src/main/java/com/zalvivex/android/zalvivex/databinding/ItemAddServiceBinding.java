/*
 * Concrete binding for item_add_service. It fills seven text views from ObservableField strings of
 * a ServiceDetailViewModel and sends three click targets back to it. mDirtyFlags holds one bit per
 * registered field (0x1 to 0x40), 0x80 for a new model and 0x100 for a full invalidate. Setters
 * and field callbacks set bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, rereads and re-registers each field whose mask matches, then sets the matching
 * views' text. handleClick dispatches on the source id given to each ClickListener.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.addservice.ServiceDetailViewModel;

public class ItemAddServiceBinding extends ServiceItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id. Each value is the index in the bindings array, and only
        // indices 9 to 14 are mapped this way.
        sViewsWithIds.put(R.id.imgRadioButton, 9);
        sViewsWithIds.put(R.id.relDiscount, 10);
        sViewsWithIds.put(R.id.imgDiscount, 11);
        sViewsWithIds.put(R.id.relMore, 12);
        sViewsWithIds.put(R.id.lineView, 13);
        sViewsWithIds.put(R.id.imgMore, 14);
    }

    /**
     * Every bit starts set. The constructor's invalidateAll narrows this to 0x100.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener discountCallback;
    private final View.OnClickListener selectCallback;
    private final View.OnClickListener productPickerCallback;


    public ItemAddServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }


    private ItemAddServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is one local field slot for each ObservableField registered in executeBindings (0
        // to 6). Array indices must follow the base constructor's parameter order: bindings[11]
        // becomes imgDiscountBadge and bindings[9] becomes imgRadio.
        super(bindingComponent, root, 7,
                (ImageView) bindings[5],
                (Button) bindings[4],
                (CardView) bindings[0],
                (ImageView) bindings[11],
                (ImageView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[13],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[12],
                (ImageView) bindings[14]
        );
        // Only views with a bound value or listener get their tag cleared. The six id-mapped
        // views are left as they are.
        this.radioButton.setTag(null);
        this.layoutProducts.setTag(null);
        this.cardService.setTag(null);
        this.lblDiscountPercent.setTag(null);
        this.lblDiscountPrice.setTag(null);
        this.lblDetails.setTag(null);
        this.lblPrice.setTag(null);
        this.lblDescription.setTag(null);
        this.lblTitle.setTag(null);
        setRootTag(root);
        // listeners
        discountCallback = new ClickListener(this, 2);
        selectCallback = new ClickListener(this, 1);
        productPickerCallback = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask below, so a full invalidate rereads all seven fields and
            // reattaches all three listeners.
            mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, and the value must be a ServiceDetailViewModel or the
        // cast fails.
        if (1 == variableId) {
            setViewModel((ServiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all seven field masks (0x181 to 0x1c0), so a new model rereads and
            // re-registers every field. The listeners stay as they are.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 subtitle, 1 description, 2 discountPercent,
        // 3 productName, 4 discountedPrice, 5 price, 6 title. Each case sets the bit of its slot,
        // for example case 0 sets 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDiscount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelOriginalPrice((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDiscount(ObservableField<String> ViewModelDiscount, int fieldId) {
        // fieldId 0 is what an ObservableField reports from set(). Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 belongs to slot 0, subtitle, and mask 0x181 writes it to lblDetails.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 belongs to slot 1, description, written to lblDescription.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 belongs to slot 2, discountPercent, written to lblDiscountPercent.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 belongs to slot 3, productName, written as the layoutProducts label.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 belongs to slot 4, discountedPrice, written to lblDiscountPrice.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginalPrice(ObservableField<String> ViewModelOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 belongs to slot 5, price, written to lblPrice.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 belongs to slot 6, title, written to lblTitle.
                mDirtyFlags |= 0x40L;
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
            // Because the flags are read and cleared under the lock, a bit set during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        ServiceDetailViewModel viewModel = mViewModel;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelDiscount = null;
        java.lang.String viewModelButtonTextGet = null;
        String viewModelPriceGet = null;
        String viewModelTitleGet = null;
        String viewModelOriginalPriceGet = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelDescription = null;
        String viewModelDiscountGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<String> viewModelButtonText = null;
        ObservableField<String> viewModelOriginalPrice = null;
        String viewModelDescriptionGet = null;

        // 0x1ff covers all nine bits, so when nothing is dirty no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 (new model or full invalidate) plus one field bit. Example: after
            // discountedPrice.set(), flags are 0x10, which matches only 0x190, so only
            // lblDiscountPrice is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Registering on every matched pass moves the slot's listener to the current
                    // model's field after a model swap.
                    updateRegistration(0, viewModelSubtitle);


                // A null model or field leaves the value null, and the view is given null text.
                if (viewModelSubtitle != null) {
                    // read ViewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read ViewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.discountPercent
                        viewModelDiscount = viewModel.discountPercent;
                    }
                    updateRegistration(2, viewModelDiscount);


                if (viewModelDiscount != null) {
                    // read ViewModel.discountPercent.get()
                    viewModelDiscountGet = viewModelDiscount.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.productName
                        viewModelButtonText = viewModel.productName;
                    }
                    updateRegistration(3, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read ViewModel.productName.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.discountedPrice
                        viewModelPrice = viewModel.discountedPrice;
                    }
                    updateRegistration(4, viewModelPrice);


                if (viewModelPrice != null) {
                    // read ViewModel.discountedPrice.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.price
                        viewModelOriginalPrice = viewModel.price;
                    }
                    updateRegistration(5, viewModelOriginalPrice);


                if (viewModelOriginalPrice != null) {
                    // read ViewModel.price.get()
                    viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Only 0x100 attaches listeners. They read mViewModel at click time, so a new model needs
        // no reattach.
        if ((dirtyFlags & 0x100L) != 0) {

            // radioButton opens the product picker (id 3), layoutProducts fires the discount
            // action (id 2) and the card fires select (id 1).
            this.radioButton.setOnClickListener(productPickerCallback);
            this.layoutProducts.setOnClickListener(discountCallback);
            this.cardService.setOnClickListener(selectCallback);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // layoutProducts is a Button, so productName becomes its label.
            TextViewBindingAdapter.setText(this.layoutProducts, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.lblDiscountPercent, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.lblDiscountPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.lblDetails, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.lblPrice, viewModelOriginalPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.lblDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.lblTitle, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. An unknown
        // source id falls through and is ignored.
        switch (sourceId) {
            case (1): {
                ServiceDetailViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectClick();
                }
                break;
            }
            case (2): {
                ServiceDetailViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDiscountClick();
                }
                break;
            }
            case (3): {
                ServiceDetailViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onProductPickerClick();
                }
                break;
            }
        }
    }
}
