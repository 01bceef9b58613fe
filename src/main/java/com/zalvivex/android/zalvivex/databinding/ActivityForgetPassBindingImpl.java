/*
 * Data-binding class for the forgot-password layout, which includes the loading view as a nested
 * binding. It watches the view model's loading ObservableBoolean to show or hide that loading
 * view, and sends the button's clicks to ForgetPassViewModel.onSubmitClicked. Bits in mDirtyFlags:
 * 0x1 the loading value changed, 0x2 the nested binding changed, 0x4 a new view model, 0x8 a full
 * rebind. executeBindings works from a snapshot taken and cleared under the lock, and then always
 * lets the nested binding run its own pending work.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassViewModel;

public class ActivityForgetPassBindingImpl extends ActivityForgetPassBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout in slot 0 includes loading_view, whose binding is placed in slot 2 and cast
        // to LoadingViewBinding below.
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{2}, new int[]{R.layout.loading_view});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLoginLogo, 3);
        sViewsWithIds.put(R.id.txtPhone, 4);
    }

    private long mDirtyFlags = -1L;
    public ActivityForgetPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the view model's loading value and id 1 the nested
        // loading binding, the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (LoadingViewBinding) bindings[2]
            , (EditText) bindings[4]
            );
        this.frameRoot.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        mCallback62 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated as well, so a full rebind also redraws the loading
        // view.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this binding too.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ForgetPassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForgetPassViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingView((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean Loading, int fieldId) {
        // Id 0 stands for a change of the whole object; any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(LoadingViewBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int boolean1VisibilityGone = 0;
        ForgetPassViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 together: loading is re-read when its value changed, a new view
        // model arrived, or a full rebind is due; 0x2 on its own skips this and leaves the
        // visibility unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }

            // Re-registering on every pass moves the listener to the current view model's
            // observable, or drops it when there is none.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.getLoading().get()
                viewModelLoadingGet = viewModelLoading.get();
            }

            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.getLoading().get() ? View.VISIBLE : View.GONE
            boolean1VisibilityGone = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // ensures; handleClick reads the view model at click time, so a later setViewModel needs
        // no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback62);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.getRoot().setVisibility(boolean1VisibilityGone);
        }
        // Runs the nested binding's pending work in the same pass, after its root visibility has
        // been set.
        executeBindingsOn(loadingView);
    }
    private  final View.OnClickListener mCallback62;

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ForgetPassViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubmitClicked();
        }
    }

}
