/*
 * Binds one ticket card to a TicketItemViewModel: three ObservableField<String> values fill the
 * status, date and subject TextViews, and the open and cancel buttons forward clicks to the model.
 * Pending work is kept in mDirtyFlags: bits 1, 2 and 4 for the three registered fields, 8 for a
 * new presenter and 16 for a full refresh. Setters and field callbacks set bits under the lock,
 * and executeBindings clears them and writes only the affected views.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.usertickets.TicketItemViewModel;

public class ItemUserTicketBinding extends UserTicketItemBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView rootView;
    private long mDirtyFlags = -1;
    private final View.OnClickListener openCallback;
    private final View.OnClickListener cancelCallback;

    static {
        // rowHeader has an id but no expression, so it reaches slot 6 through this table.
        sViewsWithIds.put(R.id.rel_RowUserTicketHeader, 6);
    }

    public ItemUserTicketBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root card, 1 subject, 2 date, 3 status, 4 the open button, 5 the
        // cancel button and 6 the header row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemUserTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of fields that can be registered, matching indices 0 to 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3, (ImageButton) bindings[5], (ImageButton) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1], (RelativeLayout) bindings[6]);
        this.buttonCancel.setTag(null);
        this.buttonOpen.setTag(null);
        this.textViewStatus.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewSubject.setTag(null);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Source id 1 is wired to buttonOpen and 2 to buttonCancel in executeBindings; handleClick
        // switches on these ids.
        this.openCallback = new ClickListener(this, 1);
        this.cancelCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sits in every mask used in executeBindings (25, 26, 28, 31), so a full refresh
            // rewires both buttons and rewrites all three labels.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setPresenter((TicketItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setPresenter(TicketItemViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new presenter re-reads all three fields and
            // moves their registrations. The button listeners are left alone.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTicketNumber((ObservableField) object, fieldId);
            case 1:
                return onChangeTicketDate((ObservableField) object, fieldId);
            case 2:
                return onChangeTicketSubject((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Index 0 is registered for subjectText. A whole-value change (field id 0) sets bit 1, which
     * only mask 25 and textViewSubject react to; other ids return false.
     */
    private boolean onChangeTicketNumber(ObservableField<String> Ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 1 is titleText, which is shown in textViewDate via mask 26.
     */
    private boolean onChangeTicketDate(ObservableField<String> Ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2 is dateText, which is shown in textViewStatus via mask 28.
     */
    private boolean onChangeTicketSubject(ObservableField<String> Ticket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-pass sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TicketItemViewModel presenter = this.presenter;
        String dateTextValue = null;
        String subjectTextValue;
        String titleTextValue;
        // 31 is the union of all five bits. With none set, no label is rewritten.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16 | 8 | 1. For example, subjectText.set(...) leaves only bit 1 dirty, so only
            // this block and the textViewSubject write run.
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> subjectText = null;
                if (presenter != null) {
                    subjectText = presenter.subjectText;
                }
                // Registering null when the presenter or field is missing drops the listener left
                // on the previous presenter's field.
                updateRegistration(0, subjectText);
                if (subjectText != null) {
                    subjectTextValue = subjectText.get();
                } else {
                    subjectTextValue = null;
                }
            } else {
                subjectTextValue = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> titleText = null;
                if (presenter != null) {
                    titleText = presenter.titleText;
                }
                updateRegistration(1, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> dateText = null;
                if (presenter != null) {
                    dateText = presenter.dateText;
                }
                updateRegistration(2, dateText);
                if (dateText != null) {
                    // dateTextValue was initialised to null, so a missing field clears
                    // textViewStatus.
                    dateTextValue = dateText.get();
                }
            }
        } else {
            subjectTextValue = null;
            titleTextValue = null;
        }
        // Listeners read this.presenter when clicked, so they are attached only on a full refresh.
        if ((dirtyFlags & 16) != 0) {
            this.buttonCancel.setOnClickListener(this.cancelCallback);
            this.buttonOpen.setOnClickListener(this.openCallback);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.textViewStatus, dateTextValue);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.textViewDate, titleTextValue);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.textViewSubject, subjectTextValue);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        TicketItemViewModel presenter;
        boolean presenterNotNull1 = false;
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenterNotNull1 = true;
                }
                if (presenterNotNull1) {
                    presenter.onItemClicked();
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenterNotNull1 = true;
                }
                if (presenterNotNull1) {
                    presenter.onDeleteClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
