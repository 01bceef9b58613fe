/*
 * Declares the views and model slot for an item_add_service_factor row. inflate has
 * DataBindingUtil build the layout and returns it as this type, and a concrete subclass supplies
 * setViewModel.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.addservice.ServiceItemViewModel;

/**
 * Base type for item_add_service_factor, bound to a ServiceItemViewModel. layoutRow and the three
 * text views are exposed for direct access.
 */
public abstract class ServiceFactorItemBinding extends ViewDataBinding {
  public final LinearLayout layoutRow;

  public final TextView lblTotalPrice;

  public final TextView lblPrice;

  public final TextView lblTitle;

  /**
   * Protected so a subclass can store and read the model. It is named viewModel, not mViewModel as
   * in the other binding bases here.
   */
  protected ServiceItemViewModel viewModel;

  protected ServiceFactorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRow, TextView lblTotalPrice, TextView lblPrice,
      TextView lblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRow = layoutRow;
    this.lblTotalPrice = lblTotalPrice;
    this.lblPrice = lblPrice;
    this.lblTitle = lblTitle;
  }

  public abstract void setViewModel(ServiceItemViewModel viewModel);

  /**
   * Uses the default DataBindingComponent, so the app-wide binding adapters apply.
   */
  public static ServiceFactorItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ServiceFactorItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // If the layout built another binding class, the cast to this type fails at run time.
    return DataBindingUtil.<ServiceFactorItemBinding>inflate(inflater, R.layout.item_add_service_factor, root, attachToRoot, component);
  }
}
