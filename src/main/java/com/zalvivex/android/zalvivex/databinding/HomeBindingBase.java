/*
 * Abstract binding base for the home screen: it stores the 23 references a subclass passes in (22
 * views and the included loading binding) as public final fields for typed access, plus a
 * protected HomeViewModel that the subclass assigns. ActivityHomeBinding extends it, casting its
 * binding slots into this constructor's order and driving the loading binding from its own
 * executeBindings.
 */
package com.zalvivex.android.zalvivex.databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.home.HomeViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
  // views
  public final RelativeLayout rootLayout;
  public final Button confirmButton;
  /**
   * Names here differ from the layout ids: ActivityHomeBinding fills confirmContainer from
   * cardAddress, centerPin from imgNewAddress and bottomContainer from relParentAddress.
   */
  public final CardView confirmContainer;
  public final CardView cardService;
  public final CardView cardPayment;
  public final CardView cardPlaque;
  public final CardView addressListView;
  public final DrawerLayout drawerLayout;
  public final FrameLayout frameMapContainer;
  public final ImageView imgMenu;
  public final ImageView centerPin;
  public final TextView lblAddress;
  public final TextView lblDescription;
  public final TextView lblPlaque;
  public final LoadingViewBinding loadingView;
  public final RelativeLayout relAddress;
  public final RelativeLayout relDescription;
  public final RelativeLayout bottomContainer;
  public final RelativeLayout relPlaque;
  /**
   * These three edit fields are filled from the txtAddress, txtDescription and txtPlaque ids.
   */
  public final EditText addressView;
  public final EditText descriptionInput;
  public final EditText plaqueInput;
  public final Toolbar toolbar;
  // variables
  protected HomeViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this order, which differs from the layout's slot
   * numbers.
   */
  protected HomeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout
      , Button confirmButton
      , CardView confirmContainer
      , CardView cardService
      , CardView cardPayment
      , CardView cardPlaque
      , CardView addressListView
      , DrawerLayout drawerLayout
      , FrameLayout frameMapContainer
      , ImageView imgMenu
      , ImageView centerPin
      , TextView lblAddress
      , TextView lblDescription
      , TextView lblPlaque
      , LoadingViewBinding loadingView
      , RelativeLayout relAddress
      , RelativeLayout relDescription
      , RelativeLayout bottomContainer
      , RelativeLayout relPlaque
      , EditText addressView
      , EditText descriptionInput
      , EditText plaqueInput
      , Toolbar toolbar
      ) {
    // _localFieldCount sizes ViewDataBinding's observer slots, and ActivityHomeBinding passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.confirmContainer = confirmContainer;
    this.cardService = cardService;
    this.cardPayment = cardPayment;
    this.cardPlaque = cardPlaque;
    this.addressListView = addressListView;
    this.drawerLayout = drawerLayout;
    this.frameMapContainer = frameMapContainer;
    this.imgMenu = imgMenu;
    this.centerPin = centerPin;
    this.lblAddress = lblAddress;
    this.lblDescription = lblDescription;
    this.lblPlaque = lblPlaque;
    this.loadingView = loadingView;
    // Makes this binding the parent of the included loading binding, so the loading binding's
    // rebind requests go through this one.
    setContainedBinding(this.loadingView);
    this.relAddress = relAddress;
    this.relDescription = relDescription;
    this.bottomContainer = bottomContainer;
    this.relPlaque = relPlaque;
    this.addressView = addressView;
    this.descriptionInput = descriptionInput;
    this.plaqueInput = plaqueInput;
    this.toolbar = toolbar;
  }
}
