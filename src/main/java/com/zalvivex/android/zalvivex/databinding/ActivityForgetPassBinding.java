/*
 * Abstract binding base for the forgot-password screen: it keeps the root frame, button, logo,
 * phone field and included loading binding passed in by a subclass, plus a protected
 * ForgetPassViewModel reference.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.forgetpass.ForgetPassViewModel;

public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  // views
  public final Button button;
  public final FrameLayout frameRoot;
  public final ImageView imageLogo;
  public final LoadingViewBinding loadingView;
  public final EditText etPhone;
  // variables
  protected ForgetPassViewModel mViewModel;

  /**
   * The frame comes before the button here, unlike the field order, so callers must follow this
   * parameter order.
   */
  protected ActivityForgetPassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameRoot
      , Button button
      , ImageView imageLogo
      , LoadingViewBinding loadingView
      , EditText etPhone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.button = button;
    this.imageLogo = imageLogo;
    this.loadingView = loadingView;
    // Makes this binding the parent of the included loading binding, so that binding's rebind
    // requests go through this one.
    setContainedBinding(this.loadingView);
    this.etPhone = etPhone;
  }
}
