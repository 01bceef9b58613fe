/*
 * Binds one user-service card: six ObservableField<String> values from a FactorItemViewModel fill
 * six TextViews, and the cancel and pay buttons forward clicks to the view model. Pending work
 * lives in the mDirtyFlags bit set. setViewModel, invalidateAll and the onChange handlers set bits
 * under the object lock, and executeBindings takes a snapshot, clears it and refreshes only the
 * views whose bits are set. Each field read in executeBindings is registered by index, so a later
 * set on that field reaches onFieldChange, marks its bit and schedules another pass.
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

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.userservices.FactorItemViewModel;

public class ItemUserServiceBinding extends UserServiceItemBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array; slots 9 to 14 are filled through this table.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView rootView;
    /**
     * Bit set of pending work. Bits 1 to 32 mark the six registered fields (indices 0 to 5), 64
     * marks a new view model and 128 a full refresh. It is read and written under the object lock
     * because field changes can arrive while executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener payCallback;
    private final View.OnClickListener removeCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblAddressTitle, 9);
        sViewsWithIds.put(R.id.lblDateTitle, 10);
        sViewsWithIds.put(R.id.lblModelTitle, 11);
        sViewsWithIds.put(R.id.lblPaymentMethodTitle, 12);
        sViewsWithIds.put(R.id.lblPaymentStatusTitle, 13);
        sViewsWithIds.put(R.id.lblPriceTitle, 14);
    }

    public ItemUserServiceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout into a 15-slot array: slot 0 is the root card, slots 1 to 8
        // are the bound views, and slots 9 to 14 are the id-only labels from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemUserServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching indices 0
        // to 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6, (Button) bindings[8], (ImageButton) bindings[7], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[14]);
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.titleLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.durationLabel.setTag(null);
        this.codeLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.priceView.setTag(null);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what handleClick switches on: 1 is wired to cancelButton and 2 to
        // payButton.
        this.removeCallback = new ClickListener(this, 1);
        this.payCallback = new ClickListener(this, 2);
        // Schedules the first pass, so both listeners are attached and every label is written, as
        // null, before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. 128 lies inside every mask in executeBindings, so this
            // one bit forces all six labels and both listeners to be refreshed.
            this.mDirtyFlags = 128;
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
        boolean z = true;
        // Only variable id 1 is known here. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        switch (variableId) {
            case 1:
                setViewModel((FactorItemViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public void setViewModel(FactorItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is in every label mask (193 to 224), so a new view model re-reads all six
            // fields and moves their registrations to the new model's fields. Bit 128 is
            // untouched, so the listeners are not re-attached.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Returning
        // true marks the binding as changed so a rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((ObservableField) object, fieldId);
            case 1:
                return onChangePrice((ObservableField) object, fieldId);
            case 2:
                return onChangeModel((ObservableField) object, fieldId);
            case 3:
                return onChangeDate((ObservableField) object, fieldId);
            case 4:
                return onChangePaymentMethod((ObservableField) object, fieldId);
            case 5:
                return onChangePaymentStatus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Index 0 is the serviceTitle field registered in executeBindings. Only field id 0, a
     * whole-value change as ObservableField reports on set, sets bit 1; any other id is ignored
     * and returns false.
     */
    private boolean onChangeAddress(ObservableField<String> address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 1 is dateText; bit 2 reaches codeLabel through mask 194.
     */
    private boolean onChangePrice(ObservableField<String> price, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2 is serviceDescription; bit 4 reaches durationLabel through mask 196.
     */
    private boolean onChangeModel(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 3 is statusText; bit 8 reaches statusLabel through mask 200.
     */
    private boolean onChangeDate(ObservableField<String> date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 4 is priceText; bit 16 reaches priceView through mask 208.
     */
    private boolean onChangePaymentMethod(ObservableField<String> paymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 5 is serviceTime; bit 32 reaches priceLabel through mask 224.
     */
    private boolean onChangePaymentStatus(ObservableField<String> paymentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock. A field change that arrives while
            // views are being written then sets fresh bits and gets its own later pass instead of
            // being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FactorItemViewModel viewModel = this.viewModel;
        String serviceTimeValue = null;
        String serviceTitleValue;
        String dateTextValue;
        String serviceDescriptionValue;
        String statusTextValue;
        String priceTextValue;
        // 255 covers every bit. When none is set, all six values stay null and no label is written
        // below.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 | 64 | 1. For example, after serviceTitle.set(...) only bit 1 is dirty,
            // so only this block and the titleLabel write run. After setViewModel, bit 64 makes
            // every block run.
            if ((dirtyFlags & 193) != 0) {
                ObservableField<String> serviceTitle = null;
                if (viewModel != null) {
                    serviceTitle = viewModel.serviceTitle;
                }
                // Registering even a null field matters: it drops the listener on the previous
                // view model's field, so an old model can no longer mark this card dirty.
                updateRegistration(0, serviceTitle);
                if (serviceTitle != null) {
                    serviceTitleValue = serviceTitle.get();
                } else {
                    serviceTitleValue = null;
                }
            } else {
                serviceTitleValue = null;
            }
            if ((dirtyFlags & 194) != 0) {
                ObservableField<String> dateText = null;
                if (viewModel != null) {
                    dateText = viewModel.dateText;
                }
                updateRegistration(1, dateText);
                if (dateText != null) {
                    dateTextValue = dateText.get();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            if ((dirtyFlags & 196) != 0) {
                ObservableField<String> serviceDescription = null;
                if (viewModel != null) {
                    serviceDescription = viewModel.serviceDescription;
                }
                updateRegistration(2, serviceDescription);
                if (serviceDescription != null) {
                    serviceDescriptionValue = serviceDescription.get();
                } else {
                    serviceDescriptionValue = null;
                }
            } else {
                serviceDescriptionValue = null;
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableField<String> statusText = null;
                if (viewModel != null) {
                    statusText = viewModel.statusText;
                }
                updateRegistration(3, statusText);
                if (statusText != null) {
                    statusTextValue = statusText.get();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextValue = null;
            }
            if ((dirtyFlags & 208) != 0) {
                ObservableField<String> priceText = null;
                if (viewModel != null) {
                    priceText = viewModel.priceText;
                }
                updateRegistration(4, priceText);
                if (priceText != null) {
                    priceTextValue = priceText.get();
                } else {
                    priceTextValue = null;
                }
            } else {
                priceTextValue = null;
            }
            // serviceTimeValue was initialised to null, so it stays null when the view model or
            // its field is missing.
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> serviceTime = null;
                if (viewModel != null) {
                    serviceTime = viewModel.serviceTime;
                }
                updateRegistration(5, serviceTime);
                if (serviceTime != null) {
                    serviceTimeValue = serviceTime.get();
                }
            }
        } else {
            serviceTimeValue = null;
            serviceTitleValue = null;
            dateTextValue = null;
            statusTextValue = null;
            priceTextValue = null;
            serviceDescriptionValue = null;
        }
        // Listeners read this.viewModel at click time, so they need attaching only on a full
        // refresh, not on every model change.
        if ((dirtyFlags & 128) != 0) {
            this.payButton.setOnClickListener(this.payCallback);
            this.cancelButton.setOnClickListener(this.removeCallback);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, serviceTitleValue);
        }
        if ((dirtyFlags & 224) != 0) {
            // priceLabel shows serviceTime, while priceText goes to priceView below.
            TextViewBindingAdapter.setText(this.priceLabel, serviceTimeValue);
        }
        if ((dirtyFlags & 196) != 0) {
            TextViewBindingAdapter.setText(this.durationLabel, serviceDescriptionValue);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.codeLabel, dateTextValue);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.statusLabel, statusTextValue);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceTextValue);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull1 = false;
        FactorItemViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull1 = true;
                }
                if (viewModelNotNull1) {
                    viewModel.onCancelClicked();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModelNotNull1 = true;
                }
                if (viewModelNotNull1) {
                    viewModel.onDetailsClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
