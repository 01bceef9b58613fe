/*
 * Binds the add-address screen layout to an AddAddressViewModel. The view model's loading flag
 * drives the visibility of the included loading view, and three click targets forward to
 * view-model actions. Setters and observed-field changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock, then applies only the
 * work the bits call for. The click listeners must exist before the first invalidateAll, because
 * that pass attaches them.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;

public class AddAddressBindingImpl extends ActivityAddAddressBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: slots 0 to 3 are tagged views, slot 4 is the included loading_view,
        // and slots 5 to 8 are found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the root (slot 0) includes the loading_view layout, whose binding lands in
        // slot 4.
        sIncludes.setIncludes(0, new String[] { "loading_view" }, new int[] { 4 }, new int[] { R.layout.loading_view });
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id get fixed slots 5 to 8 so the constructor can cast
        // bindings[5] and following.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.frmMapContainer, 6);
        sViewsWithIds.put(R.id.relAddressText, 7);
        sViewsWithIds.put(R.id.lblAddressText, 8);
    }

    // dirty flags: 0x1 viewModel.getLoading(), 0x2 loadingView, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1;

    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback69;

    public AddAddressBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindableComponent, @NonNull final View root) {
        this(bindableComponent, root, ViewDataBinding.mapBindings(bindableComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddAddressBindingImpl(androidx.databinding.DataBindingComponent bindableComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 observes viewModel.getLoading() and field 1
        // observes the included loading view.
        super(bindableComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.zalvivex.android.zalvivex.databinding.LoadingViewBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                );
        // Clears the tags that mapBindings used to locate these views, so the tags do not linger
        // on the views.
        this.topCard.setTag(null);
        this.bottomCard.setTag(null);
        this.drawer.setTag(null);
        this.imgMarker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new ClickListener(this, 2);
        mCallback71 = new ClickListener(this, 3);
        // Each id given here matches a case in handleClick: 1 is the marker image, 2 the top card
        // and 3 the bottom card.
        mCallback69 = new ClickListener(this, 1);
        // Must run after the listeners are assigned, since the rebind it triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which falls inside the 0xd mask, so the next
            // pass both recomputes loading visibility and attaches listeners.
            mDirtyFlags = 8L;
        }
        // Also invalidates the contained binding so its views are rebound in the same pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding counts as pending for this one too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; a value of the wrong type throws ClassCastException
        // at the cast, and any other id returns false without storing anything.
        if (1 == variableId) {
            setViewModel((com.zalvivex.android.ui.scenes.addaddress.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalvivex.android.ui.scenes.addaddress.AddAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next executeBindings re-read getLoading from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's loading ObservableBoolean registered in
        // executeBindings, and 1 is the loading view; a true return makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingViewChanged((com.zalvivex.android.zalvivex.databinding.LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 (a change to the whole observable) marks the loading bit; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingViewChanged(com.zalvivex.android.zalvivex.databinding.LoadingViewBinding LoadingView, int fieldId) {
        // Sets bit 0x2, which lies outside the 0xd mask, so a loading-view change reaches only
        // executeBindingsOn, not the visibility update.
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
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        com.zalvivex.android.ui.scenes.addaddress.AddAddressViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingViewVisibility = 0;

        // Mask 0xd covers the loading value (0x1), a new view model (0x4) and the initial pass
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registers field 0 on the current observable. With a null view model this
                // registers null and the visibility falls back to GONE.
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
                // read viewModel.getLoading() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibility = viewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on the initial pass, because they read the view model at
        // click time and never need rebinding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.topCard.setOnClickListener(mCallback70);
            this.bottomCard.setOnClickListener(mCallback71);
            this.imgMarker.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.contentBinding.getRoot().setVisibility(viewModelLoadingViewVisibility);
        }
        // Runs any pending bindings of the contained binding after this binding's own updates.
        executeBindingsOn(contentBinding);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalvivex.android.ui.scenes.addaddress.AddAddressViewModel viewModel = this.viewModel;

        // A null view model turns every click into a no-op. The local copy keeps a concurrent
        // setViewModel from nulling it between the check and the call.
        switch(sourceId) {
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.onAddClick();
                }
                break;
            }
            case 2: {
                if ((viewModel) != (null)) {
                    viewModel.onLocationRequest();
                }
                break;
            }
            case 3: {
                if ((viewModel) != (null)) {
                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
}
