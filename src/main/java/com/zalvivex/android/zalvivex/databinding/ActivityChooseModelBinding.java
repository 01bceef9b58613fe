/*
 * Binds the choose-model screen's views to a ChooseModelViewModel. The constructor maps the
 * inflated tree into a 17-slot array, hands typed views to the superclass, then schedules a first
 * pass. Setting the view model, or a change of its loading observable, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later consumes those bits, shows or hides the included
 * loading view and attaches the click listeners. Clicks come back through handleClick, which
 * forwards them to whatever view model is current. The included loading_view binding is
 * invalidated, checked and executed together with this one.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickHandler;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelViewModel;

public class ActivityChooseModelBinding extends FragmentChooseModelBinding
        implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots cover every view this layout tracks: 0 and 1 are the two cards, 2 and 3
        // the buttons, 4 the included loading_view, and 5 to 16 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits under slot 0, the root, and its binding lands in slot 4, which the
        // constructor passes on as the LoadingViewBinding.
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{4}, new int[]{R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads and casts, so changing an index here
        // without changing the matching cast hands the superclass the wrong view.
        sViewsWithIds.put(R.id.lblSaveModel, 5);
        sViewsWithIds.put(R.id.listSaveModel, 6);
        sViewsWithIds.put(R.id.imgBrand, 7);
        sViewsWithIds.put(R.id.lblSelectBrand, 8);
        sViewsWithIds.put(R.id.listBrands, 9);
        sViewsWithIds.put(R.id.imgModel, 10);
        sViewsWithIds.put(R.id.lblSelectModel, 11);
        sViewsWithIds.put(R.id.listModels, 12);
        sViewsWithIds.put(R.id.imgColor, 13);
        sViewsWithIds.put(R.id.lblSelectColor, 14);
        sViewsWithIds.put(R.id.listColors, 15);
        sViewsWithIds.put(R.id.linActionButtons, 16);
    }

    private final CardView mboundView0;
    private final CardView mboundView1;

    private final View.OnClickListener mCallback39;

    private final View.OnClickListener mCallback40;

    private final View.OnClickListener mCallback38;

    /**
     * Bits of pending work: 1 means the loading observable changed, 2 the loading view binding
     * changed, 4 the view model was set, and 8 a full rebind. invalidateAll in the constructor
     * replaces the all-bits start value with 8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityChooseModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass constructor's parameter order; a slot holding
        // another view type fails here with ClassCastException.
        super(bindingComponent, root, 2, (Button) bindings[2], (Button) bindings[3], (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[10], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[11], (LinearLayout) bindings[16], (RecyclerView) bindings[9], (RecyclerView) bindings[15], (RecyclerView) bindings[12], (RecyclerView) bindings[6], (LoadingViewBinding) bindings[4]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Each handler carries an id matching a case in handleClick: 2 for firstButton, 3 for
        // secondButton and 1 for the inner card.
        this.mCallback39 = new ClickHandler(this, 2);
        this.mCallback40 = new ClickHandler(this, 3);
        this.mCallback38 = new ClickHandler(this, 1);
        // Only the full-rebind bit is set, so the first executeBindings both attaches listeners
        // and computes the loading visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 8 alone already makes
            // executeBindings run every branch.
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same pass.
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
        // Work pending in the included loading view counts, even when this binding has none of its
        // own.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false so the caller knows the value was not
        // taken.
        if (1 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((ChooseModelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChooseModelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read the loading observable again from the new view model.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot of the source: 0 is the loading observable
        // registered in executeBindings, and 1 is the included loading view binding.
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
        // Only fieldId 0 is acted on; any other id leaves the flags alone and returns false.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean loading0 = false;
        ChooseModelViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;
        // 13 = loading flag changed | view model changed | full rebind
        if ((dirtyFlags & 13L) != 0) {

            if (viewModel != null) {
                // With no view model, loading stays null, so the registration below is cleared and
                // the loading view ends up hidden.
                loading = viewModel.getLoading();
            }
            // Registering in slot 0 sends later changes of this observable to onChangeLoading, and
            // repeating it on each pass moves the registration to a new view model's observable.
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


            // For example, loading true gives VISIBLE, while false or a missing observable gives
            // GONE.
            loadingVisibility = loading0 ? View.VISIBLE : View.GONE;
        }
        // Listeners are set only on a full rebind, because the handlers are final and never
        // change.
        if ((dirtyFlags & 8L) != 0) {
            this.firstButton.setOnClickListener(this.mCallback39);
            this.secondButton.setOnClickListener(this.mCallback40);
            this.mboundView1.setOnClickListener(this.mCallback38);
        }
        if ((dirtyFlags & 13L) != 0) {
            // Visibility is applied to the included layout's root, so the whole loading_view shows
            // or hides at once.
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        // The included binding's pending work runs after this binding's own updates.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ChooseModelViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestSave();
                }
                break;
            }
            case 2: {
                ChooseModelViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeView();
                }
                break;
            }
            case 3: {
                ChooseModelViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectModel();
                }
                break;
            }
            default:
                break;
        }
    }
}
