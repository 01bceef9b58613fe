/*
 * Abstract binding type for item_account_pack_empty_view. It holds a button, an image and the
 * LinearLayout container, plus the ChargeAccountNotifier a subclass calls. inflate builds the
 * layout through DataBindingUtil, and subclasses implement setNotifier.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountNotifier;

public abstract class ChargeAccountItemBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView imageView;

  public final LinearLayout container;

  /**
   * Holds a ChargeAccountNotifier even though its name says view model, and it is the object the
   * click handler calls.
   */
  protected ChargeAccountNotifier mViewModel;

  protected ChargeAccountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.container = container;
  }

  /**
   * The parameter is named viewModel, but its type is the notifier.
   */
  public abstract void setNotifier(ChargeAccountNotifier viewModel);

  public static ChargeAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChargeAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The layout id is item_account_pack_empty_view, so these fields hold that layout's views.
    return DataBindingUtil.<ChargeAccountItemBinding>inflate(inflater, R.layout.item_account_pack_empty_view, root, attachToRoot, component);
  }
}
