/*
 * Abstract base for the binding of a payment-setup layout. It holds final references to the price
 * and credit labels, the credit, direct and gateway option rows with their icons and labels, the
 * discount-code input, apply button and list, the pay button, and a nested LoadingViewBinding. A
 * protected viewModel field is left for a concrete subclass to set and bind.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.setpayment.SetPaymentViewModel;

public abstract class ActivitySetPaymentBinding extends ViewDataBinding {
   public final Button btnPay;
   public final EditText txtOffCode;
   /**
    * A separate FrameLayout from the nested loading view below; the constructor simply stores
    * both.
    */
   public final FrameLayout loadingContainer;
   public final ImageView imgCredit;
   public final ImageView imgDirect;
   public final ImageView imgGateway;
   public final TextView lblCredit;
   public final TextView lblCurrentCredit;
   public final TextView descriptionLabel;
   public final TextView lblDirect;
   public final TextView offCodeHintLabel;
   public final TextView lblGateway;
   public final Button btnApplyOffCode;
   public final TextView titleLabel;
   /**
    * Not set here; it stays null until a subclass assigns it.
    */
   protected SetPaymentViewModel viewModel;
   public final LinearLayout offCodeLayout;
   public final TextView lblPaymentPrice;
   public final RecyclerView rvOffCodes;
   public final LoadingViewBinding loadingView;
   public final RelativeLayout layoutCredit;
   public final RelativeLayout layoutGateway;
   public final RelativeLayout layoutDirect;

   /**
    * Parameters are not in field order: the three option layouts come first, second, third, and
    * txtOffCode is last, so callers must match this order exactly.
    */
   protected ActivitySetPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnPay, Button btnApplyOffCode, FrameLayout loadingContainer, ImageView imgCredit, ImageView imgDirect, ImageView imgGateway, TextView lblCredit, TextView lblCurrentCredit, TextView descriptionLabel, TextView lblDirect, TextView offCodeHintLabel, TextView lblGateway, TextView lblPaymentPrice, TextView titleLabel, LinearLayout offCodeLayout, RecyclerView rvOffCodes, LoadingViewBinding loadingView, RelativeLayout layoutCredit, RelativeLayout layoutDirect, RelativeLayout layoutGateway, EditText txtOffCode) {
      // localFieldCount is passed through unchanged and tells ViewDataBinding how many observable
      // slots the concrete subclass will register.
      super(bindingComponent, root, localFieldCount);
      this.btnPay = btnPay;
      this.btnApplyOffCode = btnApplyOffCode;
      this.loadingContainer = loadingContainer;
      this.imgCredit = imgCredit;
      this.imgDirect = imgDirect;
      this.imgGateway = imgGateway;
      this.lblCredit = lblCredit;
      this.lblCurrentCredit = lblCurrentCredit;
      this.descriptionLabel = descriptionLabel;
      this.lblDirect = lblDirect;
      this.offCodeHintLabel = offCodeHintLabel;
      this.lblGateway = lblGateway;
      this.lblPaymentPrice = lblPaymentPrice;
      this.titleLabel = titleLabel;
      this.offCodeLayout = offCodeLayout;
      this.rvOffCodes = rvOffCodes;
      this.loadingView = loadingView;
      // The loading view is linked as a contained binding right after it is stored, so its rebind
      // requests go through this binding.
      this.setContainedBinding(this.loadingView);
      this.layoutCredit = layoutCredit;
      this.layoutDirect = layoutDirect;
      this.layoutGateway = layoutGateway;
      this.txtOffCode = txtOffCode;
   }
}
