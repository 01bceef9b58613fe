/*
 * Binds the phone-confirmation screen to a ConfirmPhoneViewModel on top of the view fields held by
 * ConfirmPhoneBinding. The constructor maps an 8-slot array of views and schedules a full pass.
 * Setting the view model, or a change of its loading observable, marks bits in mDirtyFlags.
 * executeBindings then toggles the included loading view and attaches the two button listeners.
 * Button clicks return through handleClick, which asks the current view model to verify the code
 * or resend it.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickHandler;
import com.zalvivex.android.ui.scenes.confirmphone.ConfirmPhoneViewModel;

public class ActivityConfirmPhoneBinding extends ConfirmPhoneBinding
        implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the FrameLayout root, 1 and 2 the buttons, 3 the included
        // loading_view, and 4 to 7 the logo, code label, code input and retry label found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{3}, new int[]{R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.lblCode, 5);
        sViewsWithIds.put(R.id.txtCode, 6);
        sViewsWithIds.put(R.id.lblRetry, 7);
    }

    private final View.OnClickListener mCallback27;

    private final View.OnClickListener mCallback28;

    /**
     * Bits: 1 means loading changed, 2 the loading view binding changed, 4 the view model was set,
     * and 8 a full rebind; the constructor's invalidateAll replaces the all-bits start value with
     * 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // button1 takes slot 2 and button2 slot 1, matching ConfirmPhoneBinding's parameter order
        // of frame, button1, button2; the retry label reaches the superclass as label2 and the
        // code field as codeInput.
        super(bindingComponent, root, 2, (FrameLayout) bindings[0], (Button) bindings[2], (Button) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (LoadingViewBinding) bindings[3], (EditText) bindings[6]);
        this.frameLayout.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        setRootTag(root);
        // Id 1 goes to button2 and id 2 to button1 when the listeners are attached in
        // executeBindings.
        this.mCallback27 = new ClickHandler(this, 1);
        this.mCallback28 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because it makes executeBindings run both the visibility
            // branch and the listener branch.
            this.mDirtyFlags = 8L;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false, and a value that is not a
        // ConfirmPhoneViewModel throws ClassCastException.
        if (1 == variableId) {
            setViewModel((ConfirmPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConfirmPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass fetch the loading observable from the new view model.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading observable registered during executeBindings, and slot 1 is the
        // included loading view; only fieldId 0 on either one marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoadingView((LoadingViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLoadingView(LoadingViewBinding LoadingView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        ObservableBoolean loading = null;
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-pass set fresh bits
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean loading0 = false;
        ConfirmPhoneViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;
        // 13 = loading flag changed | view model changed | full rebind
        if ((dirtyFlags & 13L) != 0) {

            // A null view model leaves loading null, which clears registration slot 0 and hides
            // the loading view.
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Re-registering on each pass keeps slot 0 on the current view model's observable, so
            // its changes reach onChangeLoading.
            updateRegistration(0, loading);


            if (loading != null) {
                loading0 = loading.get();
            }
            if ((dirtyFlags & 13L) != 0) {
                if (loading0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // For example, loading true gives VISIBLE, while false or no observable gives GONE.
            loadingVisibility = loading0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 8L) != 0) {
            // button1 triggers resend through id 2 and button2 triggers verify through id 1.
            this.button1.setOnClickListener(this.mCallback28);
            this.button2.setOnClickListener(this.mCallback27);
        }
        if ((dirtyFlags & 13L) != 0) {
            // The visibility is set on the include's root, so the whole loading_view toggles
            // together.
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        // The included binding executes its own pending work after this one.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Clicks are dropped while no view model is set; each case reads the field into a local
        // before the null check.
        switch (sourceId) {
            case 1: {
                ConfirmPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onVerifyRequested();
                }
                break;
            }
            case 2: {
                ConfirmPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResendRequested();
                }
                break;
            }
            default:
                break;
        }
    }
}
