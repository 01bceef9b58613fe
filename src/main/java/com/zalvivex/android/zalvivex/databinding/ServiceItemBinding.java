/*
 * Base binding type for item_add_service rows. It holds the looked-up views and the current
 * ServiceDetailViewModel, and offers inflate overloads. ItemAddServiceBinding extends it, passes
 * views from its bindings array to the constructor and implements setViewModel.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.addservice.ServiceDetailViewModel;

/**
 * Base type for item_add_service, bound to a ServiceDetailViewModel. The fifteen public views are
 * assigned once in the constructor. radioButton and imgRadio are separate views, as are
 * imgDiscountBadge and layoutDiscount.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {
  public final ImageView radioButton;

  public final Button layoutProducts;

  public final CardView cardService;

  public final ImageView imgDiscountBadge;

  public final ImageView imgRadio;

  public final TextView lblDiscountPercent;

  public final TextView lblDiscountPrice;

  public final TextView lblDetails;

  public final TextView lblPrice;

  public final TextView lblDescription;

  public final TextView lblTitle;

  public final View divider;

  public final RelativeLayout layoutDiscount;

  public final RelativeLayout moreContainer;

  public final ImageView imgMore;

  /**
   * Written by ItemAddServiceBinding.setViewModel and read there during binding and on each click.
   */
  protected ServiceDetailViewModel mViewModel;

  /**
   * Parameter order decides which view lands in which field. ItemAddServiceBinding passes its
   * bindings array in this order, so any added or reordered parameter must be matched there.
   */
  protected ServiceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView radioButton, Button layoutProducts, CardView cardService, ImageView imgDiscountBadge,
      ImageView imgRadio, TextView lblDiscountPercent, TextView lblDiscountPrice, TextView lblDetails,
      TextView lblPrice, TextView lblDescription, TextView lblTitle, View divider,
      RelativeLayout layoutDiscount, RelativeLayout moreContainer, ImageView imgMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.layoutProducts = layoutProducts;
    this.cardService = cardService;
    this.imgDiscountBadge = imgDiscountBadge;
    this.imgRadio = imgRadio;
    this.lblDiscountPercent = lblDiscountPercent;
    this.lblDiscountPrice = lblDiscountPrice;
    this.lblDetails = lblDetails;
    this.lblPrice = lblPrice;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.divider = divider;
    this.layoutDiscount = layoutDiscount;
    this.moreContainer = moreContainer;
    this.imgMore = imgMore;
  }

  public abstract void setViewModel(ServiceDetailViewModel viewModel);

  public static ServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // Returns the binding that DataBindingUtil builds for item_add_service, typed as this base
    // class.
    return DataBindingUtil.<ServiceItemBinding>inflate(inflater, R.layout.item_add_service, root, attachToRoot, component);
  }
}
