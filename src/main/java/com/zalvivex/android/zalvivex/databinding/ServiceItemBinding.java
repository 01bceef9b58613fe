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
 * Base type for item_add_service, bound to a ServiceDetailViewModel. The fourteen public views are
 * assigned once in the constructor. radioButton and radioIcon are separate views, as are
 * discountIcon and discountContainer.
 */
public abstract class ServiceItemBinding extends ViewDataBinding {
  public final ImageView radioButton;

  public final Button actionButton;

  public final CardView cardView;

  public final ImageView discountIcon;

  public final ImageView radioIcon;

  public final TextView titleText;

  public final TextView priceText;

  public final TextView discountText;

  public final TextView originalPriceText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final View divider;

  public final RelativeLayout discountContainer;

  public final RelativeLayout moreContainer;

  protected ServiceDetailViewModel mViewModel;

  /**
   * Argument order must match the subclass call, which passes views by bindings index. Swapping
   * two same-typed arguments still compiles but wires the wrong view.
   */
  protected ServiceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView radioButton, Button actionButton, CardView cardView, ImageView discountIcon,
      ImageView radioIcon, TextView titleText, TextView priceText, TextView discountText,
      TextView originalPriceText, TextView subtitleText, TextView descriptionText, View divider,
      RelativeLayout discountContainer, RelativeLayout moreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.discountIcon = discountIcon;
    this.radioIcon = radioIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.discountContainer = discountContainer;
    this.moreContainer = moreContainer;
  }

  public abstract void setViewModel(ServiceDetailViewModel viewModel);

  public static ServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supply a component here to override the default used by the three-argument form.
   */
  public static ServiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.<ServiceItemBinding>inflate(inflater, R.layout.item_add_service, root, attachToRoot, component);
  }
}
