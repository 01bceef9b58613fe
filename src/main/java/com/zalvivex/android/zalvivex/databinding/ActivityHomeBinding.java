/*
 * Binds the home screen layout to a HomeViewModel: it turns the inflated tree into the typed views
 * held by HomeBindingBase, shows or hides the included loading view from the view model's
 * observable loading flag, and routes clicks from six views to six view-model methods.
 * setViewModel and the onChange handlers record dirty bits and request a rebind. executeBindings
 * takes and clears the bits under the instance lock, applies only the work they call for, and then
 * runs the included loading binding. handleClick reads the view model at click time, so swapping
 * it needs no new listeners.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.home.HomeViewModel;

public class ActivityHomeBinding extends HomeBindingBase implements ClickListener.ClickHandler {

    /**
     * Of 23 slots, 0 to 6 are found by tag (drawer, menu image, four cards, button), 7 is the
     * included loading_view, and 8 to 22 are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and its included loading_view layout is inflated into slot 7.
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{7}, new int[]{R.layout.loading_view});

        // Each number here must agree with the cast in the private constructor that consumes that
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_home, 8);
        sViewsWithIds.put(R.id.frmMapContainer, 9);
        sViewsWithIds.put(R.id.imgNewAddress, 10);
        sViewsWithIds.put(R.id.cardAddress, 11);
        sViewsWithIds.put(R.id.relParentAddress, 12);
        sViewsWithIds.put(R.id.relAddress, 13);
        sViewsWithIds.put(R.id.lblAddress, 14);
        sViewsWithIds.put(R.id.txtAddress, 15);
        sViewsWithIds.put(R.id.relPlaque, 16);
        sViewsWithIds.put(R.id.lblPlaque, 17);
        sViewsWithIds.put(R.id.txtPlaque, 18);
        sViewsWithIds.put(R.id.relDescription, 19);
        sViewsWithIds.put(R.id.lblDescription, 20);
        sViewsWithIds.put(R.id.txtDescription, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }

    /**
     * Bit meanings: 0x1 is a loading flag change, 0x2 an included loading binding change, 0x4 a
     * replaced view model and 0x8 a full rebind. The mask holds all ones until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the 23 slots that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order, so the numbers jump. For example,
        // confirmContainer is slot 11 (found by id) while the other cards are slots 2 to 5.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[8]
            , (Button) bindings[6]
            , (CardView) bindings[11]
            , (CardView) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (LoadingViewBinding) bindings[7]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (EditText) bindings[15]
            , (EditText) bindings[21]
            , (EditText) bindings[18]
            , (Toolbar) bindings[22]
            );
        // Clears the tags on the seven views found by tag. confirmContainer was found by id and
        // gets no click listener.
        this.confirmButton.setTag(null);
        this.cardService.setTag(null);
        this.cardPayment.setTag(null);
        this.cardPlaque.setTag(null);
        this.addressListView.setTag(null);
        this.drawerLayout.setTag(null);
        this.imgMenu.setTag(null);
        // setRootTag ties this binding to the root view.
        setRootTag(root);
        // Callback field numbers do not match source ids: mCallback46 carries id 1 and mCallback51
        // carries id 6. handleClick switches on the id alone.
        mCallback49 = new ClickListener(this, 4);
        mCallback47 = new ClickListener(this, 2);
        mCallback50 = new ClickListener(this, 5);
        mCallback48 = new ClickListener(this, 3);
        mCallback51 = new ClickListener(this, 6);
        mCallback46 = new ClickListener(this, 1);
        // The full-rebind bit makes the first pass attach all six listeners and set the loading
        // view's visibility, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 0x8 loses nothing, because 0x8 passes both the listener test
            // and the 0xd test in executeBindings; the included binding is invalidated too.
            mDirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included loading binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is taken and cast to HomeViewModel; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass read getLoading() from the new view model and move the
            // observer registration onto its flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's loading flag and local field 1 is the included loading
        // binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingView((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean Loading, int fieldId) {
        // Only fieldId 0 sets a bit and reports a change; other ids return false, so no rebind
        // follows.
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
                // 0x2 lies outside the 0xd mask, so this change never re-reads the flag; in the
                // pass it only reaches the executeBindingsOn call.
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int boolean1VisibilityGone = 0;
        HomeViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the flag changed, the view model was replaced, or a full
        // rebind was asked for.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }

            // Registers the flag as local field 0 so its changes come back through onFieldChange.
            // A null here, when no view model is set, drops any earlier registration.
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
        // Source ids: imgMenu 1, cardPlaque 2, cardPayment 3, addressListView 4, cardService 5,
        // confirmButton 6. The listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a tap on cardPayment runs mCallback48, which was built with id 3, so
            // handleClick calls onCurrentLocation.
            this.confirmButton.setOnClickListener(mCallback51);
            this.cardService.setOnClickListener(mCallback50);
            this.cardPayment.setOnClickListener(mCallback48);
            this.cardPlaque.setOnClickListener(mCallback47);
            this.addressListView.setOnClickListener(mCallback49);
            this.imgMenu.setOnClickListener(mCallback46);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingView.getRoot().setVisibility(boolean1VisibilityGone);
        }
        // Runs the included binding's pending work on every pass, which is where a 0x2 change
        // takes effect.
        executeBindingsOn(loadingView);
    }
    private  final View.OnClickListener mCallback49;
    private  final View.OnClickListener mCallback47;
    private  final View.OnClickListener mCallback50;
    private  final View.OnClickListener mCallback48;
    private  final View.OnClickListener mCallback51;
    private  final View.OnClickListener mCallback46;

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull4 = false;
        boolean viewModelJavaLangObjectNull3 = false;
        boolean viewModelJavaLangObjectNull5 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull0 = false;

        // sourceId identifies the clicked view
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.onSearchAddress();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {

                    viewModel.onConfirmArea();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel.onToggleAddresses();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {

                    viewModel.onConfirmAreaClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel.onCurrentLocation();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull0 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull0) {

                    viewModel.onStart();
                }
                break;
            }
        }
    }

}
