/*
 * Binds the edit-profile screen to an EditProfilePresenter held in the viewModel field. The
 * constructor maps 32 slots of views and wires six click handlers. Setting the presenter, or a
 * change of its loading observable, marks bits in mDirtyFlags. executeBindings shows or hides the
 * included loading view and, on a full rebind, attaches the six listeners. Clicks come back
 * through handleClick, which selects one of four tabs or opens one of two dialogs on the current
 * presenter. The included loading_view binding is invalidated, checked and executed along with
 * this one.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.callbacks.ClickHandler;
import com.zalvivex.android.ui.scenes.editprofile.EditProfilePresenter;

public class ActivityEditProfileBinding extends EditProfileBinding
        implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-two slots: 0 is the DrawerLayout root, 1 to 6 the four clickable rows and two
        // buttons, 7 the included loading_view, and 8 to 31 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include hangs under the root at slot 0 and its binding is stored in slot 7.
        sIncludes.setIncludes(0, new String[]{"loading_view"}, new int[]{7}, new int[]{R.layout.loading_view});
        sViewsWithIds = new SparseIntArray();
        // These indices must line up with the slots the constructor casts; a mismatch passes the
        // superclass a view of the wrong type or role.
        sViewsWithIds.put(R.id.activity_edit_profile, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.imgFirstName, 11);
        sViewsWithIds.put(R.id.txtFirstName, 12);
        sViewsWithIds.put(R.id.imgLastName, 13);
        sViewsWithIds.put(R.id.txtLastName, 14);
        sViewsWithIds.put(R.id.imgAge, 15);
        sViewsWithIds.put(R.id.lblAge, 16);
        sViewsWithIds.put(R.id.imgArrowAge, 17);
        sViewsWithIds.put(R.id.imgSex, 18);
        sViewsWithIds.put(R.id.lblSex, 19);
        sViewsWithIds.put(R.id.imgArrowSex, 20);
        sViewsWithIds.put(R.id.imgMethod, 21);
        sViewsWithIds.put(R.id.lblMethod, 22);
        sViewsWithIds.put(R.id.imgArrowMethod, 23);
        sViewsWithIds.put(R.id.imgArea, 24);
        sViewsWithIds.put(R.id.lblArea, 25);
        sViewsWithIds.put(R.id.imgArrowArea, 26);
        sViewsWithIds.put(R.id.imgEmail, 27);
        sViewsWithIds.put(R.id.txtEmail, 28);
        sViewsWithIds.put(R.id.txtCurrentPassword, 29);
        sViewsWithIds.put(R.id.txtNewPassword, 30);
        sViewsWithIds.put(R.id.txtConfirmPassword, 31);
    }

    private final View.OnClickListener mCallback9;

    private final View.OnClickListener mCallback8;

    private final View.OnClickListener mCallback7;

    private final View.OnClickListener mCallback6;

    private final View.OnClickListener mCallback5;

    private final View.OnClickListener mCallback4;

    /**
     * Bits: 1 means loading changed, 2 the loading view binding changed, 4 the presenter was set,
     * and 8 a full rebind; the constructor's invalidateAll replaces the all-bits start value with
     * 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot and the position of the
        // EditProfileBinding parameter it fills; otherwise construction throws ClassCastException
        // or swaps views.
        super(bindingComponent, root, 2, (LinearLayout) bindings[8], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (Button) bindings[6], (Button) bindings[5], (DrawerLayout) bindings[0], (ImageView) bindings[15], (ImageView) bindings[24], (ImageView) bindings[17], (ImageView) bindings[26], (ImageView) bindings[23], (ImageView) bindings[20], (ImageView) bindings[27], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[21], (ImageView) bindings[18], (TextView) bindings[16], (TextView) bindings[25], (TextView) bindings[22], (TextView) bindings[19], (LoadingViewBinding) bindings[7], (RelativeLayout) bindings[3], (ScrollView) bindings[10], (RelativeLayout) bindings[2], (Toolbar) bindings[9], (EditText) bindings[31], (EditText) bindings[29], (EditText) bindings[28], (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[30]);
        // Exactly the seven views in slots 0 to 6 have their tags cleared; the views found by id
        // are left as they are.
        this.relativeLayout1.setTag(null);
        this.relativeLayout2.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.drawerLayout.setTag(null);
        this.relativeLayout3.setTag(null);
        this.relativeLayout4.setTag(null);
        setRootTag(root);
        // The ids line up with handleClick: 1 for relativeLayout1, 2 for relativeLayout4, 3 for
        // relativeLayout3, 4 for relativeLayout2, 5 for button2 and 6 for button1.
        this.mCallback9 = new ClickHandler(this, 6);
        this.mCallback8 = new ClickHandler(this, 5);
        this.mCallback7 = new ClickHandler(this, 4);
        this.mCallback6 = new ClickHandler(this, 3);
        this.mCallback5 = new ClickHandler(this, 2);
        this.mCallback4 = new ClickHandler(this, 1);
        // Only bit 8 is set here, so the first pass attaches every listener and computes the
        // loading visibility.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows re-binding
     * to happen on the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 8 is enough, because 8 alone satisfies both the mask 13 and the
            // listener check in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if any pending data bindings require binding to occur before the UI is drawn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading view also counts, even when this binding has none
        // of its own.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is taken; other ids return false, and a value that is not an
        // EditProfilePresenter throws ClassCastException.
        if (1 == variableId) {
            setViewModel((EditProfilePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The argument is a presenter type, yet it fills the variable named viewModel, and handleClick
     * and executeBindings read it back from there.
     */
    public void setViewModel(EditProfilePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read the loading observable from the new presenter.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading observable registered in executeBindings, and slot 1 the included
        // loading view binding.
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
        // Only fieldId 0 marks the binding dirty; other ids return false.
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
        // Flags are copied and cleared under the lock, so a change during the pass sets fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean loading0 = false;
        EditProfilePresenter viewModel = this.viewModel;
        int loadingVisibility = 0;
        // 13 = loading flag changed | view model changed | full rebind
        if ((dirtyFlags & 13L) != 0) {

            // With no presenter, loading stays null, which clears registration slot 0 and hides
            // the loading view.
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Registering on each pass moves slot 0 to the current presenter's observable, so its
            // later changes call onChangeLoading.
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
        // Listeners go on only during a full rebind, because the six handlers are final and never
        // change.
        if ((dirtyFlags & 8L) != 0) {
            // The handler-to-view pairing is not in slot order: relativeLayout1 gets id 1,
            // relativeLayout2 id 4, relativeLayout3 id 3 and relativeLayout4 id 2.
            this.relativeLayout1.setOnClickListener(this.mCallback4);
            this.relativeLayout2.setOnClickListener(this.mCallback7);
            this.button1.setOnClickListener(this.mCallback9);
            this.button2.setOnClickListener(this.mCallback8);
            this.relativeLayout3.setOnClickListener(this.mCallback6);
            this.relativeLayout4.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 13L) != 0) {
            // Visibility applies to the include's root, so the whole loading_view toggles at once.
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        // The included binding runs its own pending work after this binding has been updated.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Ids map to actions as follows: 1 selects the second tab, 2 the first, 3 the fourth and 4
        // the third; 5 opens the first dialog and 6 the second. A click does nothing while no
        // presenter is set.
        switch (sourceId) {
            case 1: {
                EditProfilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSecondTab();
                }
                break;
            }
            case 2: {
                EditProfilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectFirstTab();
                }
                break;
            }
            case 3: {
                EditProfilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectFourthTab();
                }
                break;
            }
            case 4: {
                EditProfilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectThirdTab();
                }
                break;
            }
            case 5: {
                EditProfilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showFirstDialog();
                }
                break;
            }
            case 6: {
                EditProfilePresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showSecondDialog();
                }
                break;
            }
            default:
                break;
        }
    }
}
