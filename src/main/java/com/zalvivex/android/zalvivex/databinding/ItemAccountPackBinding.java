/*
 * Concrete binding for item_account_pack. It pushes a PackItemViewModel's priceText and creditText
 * into two text views and sends button clicks back to the model. Each change sets a bit in
 * mDirtyFlags: 0x1 is price text, 0x2 is credit text, 0x4 is a new model and 0x8 is a full
 * invalidate. Setters and field callbacks set bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose mask matches.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.chargeaccount.PackItemViewModel;

public class ItemAccountPackBinding extends AccountPackItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id, and the value is their index in the array
     * from mapBindings. Index 4 becomes plusSignText and index 5 becomes giftIcon.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lblPlusSign, 4);
        sViewsWithIds.put(R.id.imgGiftIcon, 5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CardView rootCard;
    // listeners
    private final View.OnClickListener clickCallback;


    public ItemAccountPackBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5: 0 is the root CardView, 1 to 3 are the bound views and 4 and
        // 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    private ItemAccountPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one local field slot each for priceText and creditText. Array indices must
        // follow the base constructor's parameter order, so bindings[2] becomes titleText and
        // bindings[1] becomes subtitleText.
        super(bindingComponent, root, 2,
                (Button) bindings[3],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4]
        );
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickListener(this, 1);
        // Marks everything dirty so the first pass sets the click listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough to redo everything, because both text masks 0xd and 0xe
            // include it.
            mDirtyFlags = 8;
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
        // Only variable id 1 is handled. Any other id returns false so the caller knows it was not
        // accepted.
        if (1 == variableId) {
            setViewModel((PackItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PackItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model rereads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for priceText and 1 for
        // creditText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports from set(). Other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is only in mask 0xd, so a price change rewrites titleText alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is only in mask 0xe, so only subtitleText is rewritten.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are read and cleared under the lock, a bit set while this pass
            // runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackItemViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after priceText.set(), flags are 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, so only this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.priceText
                        viewModelTitle = viewModel.priceText;
                    }
                    // Registering on each matched pass moves the listener to the current model's
                    // field after a model swap.
                    updateRegistration(0, viewModelTitle);


                // A null model or field leaves the text null, and titleText is set to null.
                if (viewModelTitle != null) {
                    // read ViewModel.priceText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.creditText
                        viewModelSubtitle = viewModel.creditText;
                    }
                    updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read ViewModel.creditText.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // Only a full invalidate sets 0x8, so the listener is attached after construction or
        // invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel at click time, so a swapped model needs no new listener. A null model
        // makes the click do nothing, and sourceId is ignored.
        PackItemViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPurchaseClicked();
        }
    }
}
