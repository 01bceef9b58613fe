/*
 * Abstract binding base for the force-update screen: it stores the button, card, image and text
 * views a subclass passes in, plus a protected ForceUpdateViewModel reference left to subclasses.
 * The local field count goes straight to ViewDataBinding, which sizes its observer slots from it.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateViewModel;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  // views
  public final Button button;
  public final CardView cardView;
  public final ImageView imageView;
  public final TextView textView;
  // variables
  protected ForceUpdateViewModel mViewModel;

  protected ActivityForceUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , Button button
      , CardView cardView
      , ImageView imageView
      , TextView textView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
