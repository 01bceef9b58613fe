/*
 * Abstract data-binding base for the login layout: it keeps final references to the layout's views
 * and to an included loading view binding, plus the LoginViewModel variable that a subclass
 * assigns and binds. LoginBindingImpl supplies each view from its mapped bindings array and
 * carries the binding logic.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.login.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {
  /**
   * Set through setViewModel in the subclass and null until then; executeBindings and handleClick
   * both accept a null value.
   */
  protected LoginViewModel mViewModel;

  public final FrameLayout rootFrame;

  public final Button loginButton;

  public final Button forgetPassButton;

  public final Button registerButton;

  public final ImageView logoImage;

  public final TextView forgetPassLabel;

  public final TextView registerLabel;

  public final LoadingViewBinding loadingView;

  public final RelativeLayout forgetPassLayout;

  public final RelativeLayout registerLayout;

  public final EditText passwordInput;

  public final EditText phoneInput;

  protected LoginBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, Button loginButton, Button forgetPassButton, Button registerButton,
      ImageView logoImage, TextView forgetPassLabel, TextView registerLabel,
      LoadingViewBinding loadingView, RelativeLayout forgetPassLayout,
      RelativeLayout registerLayout, EditText passwordInput, EditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.loginButton = loginButton;
    this.forgetPassButton = forgetPassButton;
    this.registerButton = registerButton;
    this.logoImage = logoImage;
    this.forgetPassLabel = forgetPassLabel;
    this.registerLabel = registerLabel;
    this.loadingView = loadingView;
    // Registers the included binding as contained in this one, so its pending changes run from
    // this binding's pass rather than on their own.
    setContainedBinding(this.loadingView);
    this.forgetPassLayout = forgetPassLayout;
    this.registerLayout = registerLayout;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
  }
}
