/*
 * Binds the login layout to a LoginViewModel, showing or hiding the included loading view from the
 * model's loading flag and routing the three buttons' clicks to the model. Changes set bits in
 * mDirtyFlags through invalidateAll, setViewModel and observable callbacks, and executeBindings
 * consumes them, recomputing only what the set bits cover.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.callbacks.ClickListener;
import com.zalvivex.android.ui.scenes.login.LoginViewModel;

public class LoginBindingImpl extends LoginBindingBase implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots in the bindings array; the loading_view layout is included under root slot 0
    // and lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"loading_view"},
            new int[] {4},
            new int[] {com.zalvivex.android.zalvivex.R.layout.loading_view});
    // Views found by id fill slots 5 to 11; slots 1 to 3 are the tagged buttons and slot 0 is the
    // root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.imgLoginLogo, 5);
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.txtPhone, 6);
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.txtPassword, 7);
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.relForgetPass, 8);
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.lblForgetPass, 9);
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.relRegister, 10);
    sViewsWithIds.put(com.zalvivex.android.zalvivex.R.id.lblRegister, 11);
  }
  /**
   * Bits: 0x1 loading flag changed, 0x2 loading view changed, 0x4 view model set, 0x8 full
   * invalidate; the starting value of -1 lasts only until the constructor's invalidateAll sets
   * 0x8.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final ClickListener mLoginClickListener;
  private final ClickListener mForgetPassClickListener;
  private final ClickListener mRegisterClickListener;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for viewModel.loading and 1 for the included loading view; slot 7
    // (txtPassword) becomes passwordInput and slot 6 (txtPhone) becomes phoneInput.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (LoadingViewBinding) bindings[4]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[10]
        , (EditText) bindings[7]
        , (EditText) bindings[6]
        );
    this.rootFrame.setTag(null);
    this.loginButton.setTag(null);
    this.forgetPassButton.setTag(null);
    this.registerButton.setTag(null);
    setRootTag(root);
    // listeners
    mForgetPassClickListener = new ClickListener(this, 2);
    mRegisterClickListener = new ClickListener(this, 3);
    mLoginClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops other pending bits, but 0x8 lies inside the 0xd mask,
        // so the next pass still recomputes visibility and also reattaches the click listeners.
        mDirtyFlags = 0x8L;
    }
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // variable id 1 is the view model
    if (1 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Field id 0 is the whole-object notification that ObservableBoolean.set sends, so each value
    // change of the flag marks bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingView(LoadingViewBinding LoadingView, int fieldId) {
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
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes arriving during this pass set
      // fresh bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelLoading = null;
    LoginViewModel viewModel = mViewModel;

    // 0xd covers bits 0x1, 0x4 and 0x8; a change in the loading view alone (0x2) does not
    // recompute visibility.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Moves observation in slot 0 to the current ObservableBoolean, or removes it when the
        // model or its flag is null.
        updateRegistration(0, viewModelLoading);


        boolean viewModelLoadingGet = false;
        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
        // 0x20 and 0x10 only record which branch was taken; with a null model or flag the value
        // stays false, and the loading view becomes GONE.
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelLoadingGet) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    // Only a full invalidate sets 0x8, so listeners are attached on the first pass and after later
    // invalidateAll calls.
    if ((dirtyFlags & 0x8L) != 0) {

      this.loginButton.setOnClickListener(mLoginClickListener);
      this.forgetPassButton.setOnClickListener(mForgetPassClickListener);
      this.registerButton.setOnClickListener(mRegisterClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.loadingView.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    // Runs the included loading view's pending bindings after this binding's own.
    executeBindingsOn(loadingView);
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    LoginViewModel viewModel = mViewModel;


    // With a null view model every click is ignored; a login click before setViewModel does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    switch(sourceId) {
      case 1: {
        if (viewModelJavaLangObjectNull) {





            viewModel.onLoginClick();
        }
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {





            viewModel.onForgetPasswordClick();
        }
        break;
      }
      case 3: {
        if (viewModelJavaLangObjectNull) {





            viewModel.onRegisterClick();
        }
        break;
      }
    }
  }
}
