/*
 * Binds a TicketReplyViewModel to a reply card by copying three observable string fields into
 * three text views. Local id 0 is statusText, shown in titleText. Local id 1 is bodyText, shown in
 * messageText. Local id 2 is the view model's dateText, shown in the dateText view. Dirty bits
 * 0x1, 0x2 and 0x4 follow those fields, 0x8 means a new view model and 0x10 a full refresh. Each
 * setter runs only when its own bit, 0x8 or 0x10 is set.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketReplyViewModel;

public class ItemTicketReplyBinding extends ReplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 are filled by id. Slot 0 becomes the card, and slots 1 to 3 are read in
        // the constructor as dateText, titleText and messageText.
        sViewsWithIds.put(R.id.rel_RowTicketReply, 4);
        sViewsWithIds.put(R.id.lbl_RowTicketReplyMessageTitle, 5);
    }

    // views
    @NonNull
    private final CardView cardView;

    // General
    private long mDirtyFlags = -1L;

    public ItemTicketReplyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, as used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTicketReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field order is dateText 1, titleText 2, messageText 3, authorText 5 and
        // rowLayout 4. localFieldCount 3 matches the three observed fields.
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[4]);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all bindings and requests a new rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask in executeBindings, so all three text views are rewritten.
            mDirtyFlags = 0x10L;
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
            // Only variable id 1 is handled; a value that is not a TicketReplyViewModel throws
            // ClassCastException in the cast.
            setViewModel((TicketReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketReplyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 appears in 0x1a, 0x1c and 0x19, so a new view model refreshes all three
            // texts.
            mDirtyFlags |= 0x8L;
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
                // The local ids match the updateRegistration calls: 0 is statusText, 1 is bodyText
                // and 2 is dateText.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    // statusText changed: bit 0x1, which only mask 0x19 (the titleText setter)
                    // contains.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAuthor(ObservableField<String> viewModelAuthor, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    // bodyText changed: bit 0x2, which only mask 0x1a (the messageText setter)
                    // contains.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized (this) {
                    // dateText field changed: bit 0x4, which only mask 0x1c (the dateText setter)
                    // contains.
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so changes during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketReplyViewModel viewModel = this.viewModel;
        String viewModelAuthorGet = null;
        String viewModelMessageGet = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelAuthor = null;
        ObservableField<String> viewModelMessage = null;
        if((dirtyFlags & 0x1fL) != 0) {

            // 0x1a = 0x2|0x8|0x10. For example, flags 0x2 from a bodyText change pass this mask,
            // but 0x2 & 0x1c and 0x2 & 0x19 are both 0, so only messageText is rewritten.
            if((dirtyFlags & 0x1aL) != 0) {
                    // The local named viewModelAuthor holds bodyText, and its value goes to
                    // messageText, not to authorText.
                    viewModelAuthor = viewModel != null ? viewModel.bodyText : null;
                    updateRegistration(1, viewModelAuthor);


                if(viewModelAuthor != null) {
                    viewModelAuthorGet = viewModelAuthor.get();
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                    // The local named viewModelMessage holds the view model's dateText field, and
                    // its value goes to the dateText view.
                    viewModelMessage = viewModel != null ? viewModel.dateText : null;
                    updateRegistration(2, viewModelMessage);


                if(viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                    // The local named viewModelTitle holds statusText, and its value goes to
                    // titleText.
                    viewModelTitle = viewModel != null ? viewModel.statusText : null;
                    updateRegistration(0, viewModelTitle);


                if(viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }

        // setters
        if((dirtyFlags & 0x1aL) != 0) {
            // Each setter writes null when the view model or its field is null. authorText and
            // rowLayout are never written here.
            TextViewBindingAdapter.setText(this.messageText, viewModelAuthorGet);
        }
        if((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelMessageGet);
        }
        // End setters
    }
}
