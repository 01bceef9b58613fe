/*
 * Binds a ServiceItemViewModel to a card that shows an image and a title, and forwards clicks on
 * itemLayout to the view model's onItemClick. Two observable fields are watched, title as local id
 * 0 and imageUrl as local id 1. Dirty bits are 0x1 for a title change, 0x2 for an image URL
 * change, 0x4 for a new view model and 0x8 for a full refresh. executeBindings uses masks so that
 * a change to one field refreshes only the view that depends on it. The click path goes through
 * handleClick, which reads the view model at click time.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceItemViewModel;
import com.zalvivex.android.utils.ImageLoader;

public class ItemServiceTypeBinding extends ServiceTypeItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is looked up by id; mapBindings fills all four slots (card 0, item layout 1,
     * image 2, title 3) without a map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    // listeners
    private final View.OnClickListener clickListener;

    // General
    private long mDirtyFlags = -1L;

    public ItemServiceTypeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemServiceTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 covers the title (local id 0) and imageUrl (local id 1) observables.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1]);
        this.itemLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this,  1);
        // clickListener is created first because the full pass this triggers installs it on
        // itemLayout under bit 0x8.
        invalidateAll();
    }

    /**
     * Invalidates all bindings and requests a new rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both masks, 0xd and 0xe, and also enables the click-listener
            // setter, so every view is refreshed.
            mDirtyFlags = 0x8L;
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
        if(1 == variableId) {
            // Only variable id 1 is accepted; the cast throws ClassCastException if the value is
            // not a ServiceItemViewModel.
            setViewModel((ServiceItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes the title and the
            // image but does not reinstall the click listener.
            mDirtyFlags |= 0x4L;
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
                // Local ids follow the updateRegistration calls in executeBindings: 0 is title and
                // 1 is imageUrl.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is only in mask 0xd, so a title change leaves the image alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 is only in mask 0xe, so a URL change reloads the image without
                    // resetting the title.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceItemViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        String viewModelImageUrlGet = null;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelTitle = null;
        // 0xf is the union of all four bits; with none set, this pass only clears the flags.
        if((dirtyFlags & 0xfL) != 0) {



            // 0xd = 0x1|0x4|0x8. For example, flags 0x1 give 0x1 & 0xd = 0x1, so the title is
            // re-read, while 0x1 & 0xe = 0 skips the image.
            if((dirtyFlags & 0xdL) != 0) {
                    viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateRegistration(0, viewModelTitle);


                if(viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                    viewModelImageUrl = viewModel != null ? viewModel.imageUrl : null;
                    // Re-registration also moves observation off any imageUrl field that belonged
                    // to a previous view model.
                    updateRegistration(1, viewModelImageUrl);


                if(viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }

        // setters
        if((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh (0x8). Switching view models needs no new listener
            // because handleClick reads viewModel when the click happens.
            this.itemLayout.setOnClickListener(clickListener);
        }
        if((dirtyFlags & 0xeL) != 0) {
            // viewModelImageUrlGet is null when the view model, or its imageUrl field, is null;
            // that null goes to ImageLoader unchanged.
            ImageLoader.loadImage(this.imageView, viewModelImageUrlGet);
        }
        if((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // End setters
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View source) {

        // The field is read once into a local, so a click that arrives before any view model is
        // set does nothing. sourceId is not checked because this binding creates only one
        // ClickListener.
        ServiceItemViewModel local = viewModel;
        boolean viewModelNotNull = local != null;
        if(viewModelNotNull) {
            local.onItemClick();
        }
    }
}
