/*
 * Binds one address card to a UserAddressItemViewModel. The view model's title and subtitle
 * ObservableFields feed two text views, and the edit and delete buttons pass clicks back to the
 * view model. Pending work is kept as bits in mDirtyFlags: 0x1 title changed, 0x2 subtitle
 * changed, 0x4 view model replaced, 0x8 full invalidation. onFieldChange, setViewModel and
 * invalidateAll only set bits and request a rebind. executeBindings later takes the bits and
 * refreshes just the views they cover.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressItemViewModel;

public class ItemUserAddressesBinding extends AddressItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Replaced with 0x8 by the constructor's invalidateAll call before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemUserAddressesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's five tagged views into an array, indices 0 to 4, that
        // the private constructor casts and hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserAddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 (title) and 1
        // (subtitle) in executeBindings.
        super(bindingComponent, root, 2,
              (ImageButton) bindings[4],
              (Button) bindings[3],
              (TextView) bindings[2],
              (TextView) bindings[1]);
        // Clears the tags by which mapBindings located these views, so the views' tags are free
        // for other use.
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.addressLabel.setTag(null);
        this.addressText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // handleClick treats source id 1 as delete and 2 as edit, matching the ids given to these
        // two listeners.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone matches every mask in executeBindings (0xd, 0xe, 0xf and 0x8), so a
                // full rebind rereads both texts and reattaches both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((UserAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserAddressItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass reread
            // title and subtitle and move both observable registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration: 0 is the title field, 1
                // the subtitle field; any other slot reports no change.
                return onChangeTitleObservable((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(ObservableField<java.lang.String> TitleObservable, int fieldId) {
        // ObservableField.set notifies with field id 0; other ids are ignored and return false, so
        // no rebind is queued for them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(ObservableField<java.lang.String> SubtitleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAddressItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleObservableGet = null;
        java.lang.String viewModelSubtitleObservableGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the title bit 0x1 plus 0x4 and 0x8, so the title is reread when it changed,
            // the view model changed or all was invalidated. Example: after setViewModel the flags
            // are 0x4, 0x4 & 0xd is nonzero, and the title is read and registered.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelTitleObservable = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleObservable = viewModel.title;
                }
                // Points slot 0 at the current title field, or drops it when that field is null,
                // so later set calls on the field reach onFieldChange.
                updateRegistration(0, viewModelTitleObservable);
                if (viewModelTitleObservable != null) {
                    viewModelTitleObservableGet = viewModelTitleObservable.get();
                }
            }
            // 0xe is the subtitle bit 0x2 plus the same 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelSubtitleObservable = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitleObservable = viewModel.subtitle;
                }
                updateRegistration(1, viewModelSubtitleObservable);
                // With no view model or no field, null text is passed to the label.
                if (viewModelSubtitleObservable != null) {
                    viewModelSubtitleObservableGet = viewModelSubtitleObservable.get();
                }
            }
        }
        // Listeners are attached on full invalidation only; handleClick reads this.viewModel at
        // click time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editButton.setOnClickListener(mCallback2);
            this.deleteButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The subtitle goes to addressLabel and the title to addressText, each under the same
            // mask as its read.
            TextViewBindingAdapter.setText(this.addressLabel, viewModelSubtitleObservableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelTitleObservableGet);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set does nothing in either branch.
        switch(sourceId) {
            case 1: {
                UserAddressItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 2: {
                UserAddressItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditClicked();
                }
                break;
            }
        }
    }
}
