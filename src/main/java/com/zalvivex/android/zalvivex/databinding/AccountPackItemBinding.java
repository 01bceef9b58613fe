/*
 * Abstract binding type for the item_account_pack layout. It holds five views as final fields and
 * the PackItemViewModel a concrete subclass binds. Callers get an instance from inflate, which has
 * DataBindingUtil build the layout, and the subclass supplies setViewModel.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.chargeaccount.PackItemViewModel;

public abstract class AccountPackItemBinding extends ViewDataBinding {
  public final Button button;

  public final ImageView giftIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView plusSignText;

  protected PackItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   * The views arrive already looked up.
   */
  protected AccountPackItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView giftIcon, TextView titleText, TextView subtitleText,
      TextView plusSignText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.giftIcon = giftIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.plusSignText = plusSignText;
  }

  public abstract void setViewModel(PackItemViewModel viewModel);

  /**
   * Uses the default DataBindingComponent, so the app-wide binding adapters apply to this item.
   */
  public static AccountPackItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AccountPackItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The type argument only fixes the static type; if the layout built some other binding class,
    // the cast fails at run time.
    return DataBindingUtil.<AccountPackItemBinding>inflate(inflater, R.layout.item_account_pack, root, attachToRoot, component);
  }
}
