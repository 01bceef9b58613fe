package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.home.HomeViewModel;

/**
 * Holds the home screen's views: the drawer, map container, menu image, the address, plaque and
 * description rows with their labels and edit fields, the cards, the included loading view, and
 * the view model.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
  // views
  public final RelativeLayout rootLayout;
  public final Button button;
  public final CardView cardAddress;
  public final CardView cardService;
  public final CardView cardPayment;
  public final CardView cardPlaque;
  public final CardView cardDescription;
  public final DrawerLayout drawerLayout;
  public final FrameLayout frameMapContainer;
  public final ImageView imgMenu;
  public final ImageView imgNewAddress;
  public final TextView lblAddress;
  public final TextView lblDescription;
  public final TextView lblPlaque;
  public final LoadingViewBinding loadingView;
  public final RelativeLayout relAddress;
  public final RelativeLayout relDescription;
  public final RelativeLayout relParentAddress;
  public final RelativeLayout relPlaque;
  public final EditText txtAddress;
  public final EditText txtDescription;
  public final EditText txtPlaque;
  // variables
  protected HomeViewModel mViewModel;

  /**
   * Parameter order, not field order, is what the subclass must match. Swapping two views of the
   * same type (the five CardViews, four RelativeLayouts or three EditTexts) still compiles but
   * binds the wrong views.
   */
  protected HomeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout
      , Button button
      , CardView cardAddress
      , CardView cardService
      , CardView cardPayment
      , CardView cardPlaque
      , CardView cardDescription
      , DrawerLayout drawerLayout
      , FrameLayout frameMapContainer
      , ImageView imgMenu
      , ImageView imgNewAddress
      , TextView lblAddress
      , TextView lblDescription
      , TextView lblPlaque
      , LoadingViewBinding loadingView
      , RelativeLayout relAddress
      , RelativeLayout relDescription
      , RelativeLayout relParentAddress
      , RelativeLayout relPlaque
      , EditText txtAddress
      , EditText txtDescription
      , EditText txtPlaque
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.button = button;
    this.cardAddress = cardAddress;
    this.cardService = cardService;
    this.cardPayment = cardPayment;
    this.cardPlaque = cardPlaque;
    this.cardDescription = cardDescription;
    this.drawerLayout = drawerLayout;
    this.frameMapContainer = frameMapContainer;
    this.imgMenu = imgMenu;
    this.imgNewAddress = imgNewAddress;
    this.lblAddress = lblAddress;
    this.lblDescription = lblDescription;
    this.lblPlaque = lblPlaque;
    this.loadingView = loadingView;
    b(this.loadingView);
    this.relAddress = relAddress;
    this.relDescription = relDescription;
    this.relParentAddress = relParentAddress;
    this.relPlaque = relPlaque;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtPlaque = txtPlaque;
  }
}
