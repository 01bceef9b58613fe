/*
 * Fills a payment card from a PaymentItemViewModel. Five ObservableField strings, typeText,
 * amountText, creditText, dateText and timeText, go to the five value text views. The five title
 * text views are only located by id and never bound. Each field has its own slot and dirty bit,
 * 0x1 through 0x10, while 0x20 marks a replaced view model and 0x40 a full invalidation.
 * onFieldChange and setViewModel set bits, and executeBindings clears them and refreshes just the
 * matching views.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.userpayments.PaymentItemViewModel;

public class ItemUserPaymentBinding extends UserPaymentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five title views' ids to indices 6 to 10 of the bindings array, so mapBindings can
     * find views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lblReasonTitle, 6);
        sViewsWithIds.put(R.id.lblDateTitle, 7);
        sViewsWithIds.put(R.id.lblPriceTitle, 8);
        sViewsWithIds.put(R.id.lblNumberTitle, 9);
        sViewsWithIds.put(R.id.lblStateTitle, 10);
    }

    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemUserPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven entries: the root card at 0, the five value views at 1 to 5 and the five title
        // views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemUserPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one per field registered in executeBindings: 0 typeText, 1
        // amountText, 2 creditText, 3 dateText, 4 timeText.
        super(bindingComponent, root, 5,
              (TextView) bindings[2],
              (TextView) bindings[7],
              (TextView) bindings[4],
              (TextView) bindings[9],
              (TextView) bindings[3],
              (TextView) bindings[8],
              (TextView) bindings[1],
              (TextView) bindings[6],
              (TextView) bindings[5],
              (TextView) bindings[10]);
        // Only the value views and the root carried binding tags to clear; the title views were
        // found by id.
        this.valueB.setTag(null);
        this.valueD.setTag(null);
        this.valueC.setTag(null);
        this.valueA.setTag(null);
        this.valueE.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is in every mask executeBindings tests, so a full rebind rereads and
                // redisplays all five fields.
                mDirtyFlags = 0x40L;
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
        // Id 1 is the only accepted variable; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setViewModel((PaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PaymentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every field mask (0x61 to 0x70), so a new view model makes all five
            // fields be read and their registrations move to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings: 0 typeText to valueE, 1
        // amountText to valueC, 2 creditText to valueA, 3 dateText to valueB, 4 timeText to
        // valueD.
        switch (localFieldId) {
            case 0 :
                return onChangeValueE((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeValueC((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeValueA((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValueB((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeValueD((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueE(ObservableField<java.lang.String> ValueE, int fieldId) {
        // Only field id 0, the id ObservableField.set sends, counts as a change; the four handlers
        // below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueC(ObservableField<java.lang.String> ValueC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueA(ObservableField<java.lang.String> ValueA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueB(ObservableField<java.lang.String> ValueB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueD(ObservableField<java.lang.String> ValueD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps changes made during the pass as new bits for the
            // following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueBObservableGet = null;
        java.lang.String viewModelValueAObservableGet = null;
        java.lang.String viewModelValueEObservableGet = null;
        java.lang.String viewModelValueCObservableGet = null;
        java.lang.String viewModelValueDObservableGet = null;

        // 0x7f is the union of all seven bits; each inner test pairs one field bit with 0x20 and
        // 0x40. Example: timeText changes, the flags become 0x10, only the 0x70 test matches, and
        // just valueD is reread and set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the typeText bit 0x1 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> viewModelValueEObservable = null;
                if (viewModel != null) {
                    viewModelValueEObservable = viewModel.typeText;
                }
                // Points slot 0 at the current typeText field, or drops it when null, so later
                // changes reach onChangeValueE.
                updateRegistration(0, viewModelValueEObservable);
                if (viewModelValueEObservable != null) {
                    viewModelValueEObservableGet = viewModelValueEObservable.get();
                }
            }
            // 0x62 covers the amountText bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> viewModelValueCObservable = null;
                if (viewModel != null) {
                    viewModelValueCObservable = viewModel.amountText;
                }
                updateRegistration(1, viewModelValueCObservable);
                if (viewModelValueCObservable != null) {
                    viewModelValueCObservableGet = viewModelValueCObservable.get();
                }
            }
            // 0x64 covers the creditText bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelValueAObservable = null;
                if (viewModel != null) {
                    viewModelValueAObservable = viewModel.creditText;
                }
                updateRegistration(2, viewModelValueAObservable);
                if (viewModelValueAObservable != null) {
                    viewModelValueAObservableGet = viewModelValueAObservable.get();
                }
            }
            // 0x68 covers the dateText bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelValueBObservable = null;
                if (viewModel != null) {
                    viewModelValueBObservable = viewModel.dateText;
                }
                updateRegistration(3, viewModelValueBObservable);
                if (viewModelValueBObservable != null) {
                    viewModelValueBObservableGet = viewModelValueBObservable.get();
                }
            }
            // 0x70 covers the timeText bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> viewModelValueDObservable = null;
                if (viewModel != null) {
                    viewModelValueDObservable = viewModel.timeText;
                }
                updateRegistration(4, viewModelValueDObservable);
                if (viewModelValueDObservable != null) {
                    viewModelValueDObservableGet = viewModelValueDObservable.get();
                }
            }
        }
        // Each setter repeats its read mask, so a view is touched only when its value was reread;
        // with no view model or field it receives null text.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.valueB, viewModelValueBObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.valueD, viewModelValueDObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.valueC, viewModelValueCObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.valueA, viewModelValueAObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueE, viewModelValueEObservableGet);
        }
    }
}
