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

/**
 * Base binding for the payment screen; holds the views the layout exposes, the included loading
 * view and the view model.
 */
public abstract class ActivitySetPaymentBinding extends ViewDataBinding {
   public final Button primaryButton;
   public final EditText offCodeInput;
   public final FrameLayout loadingContainer;
   public final ImageView creditImage;
   public final ImageView inPlaceImage;
   public final ImageView onlineImage;
   public final TextView creditLabel;
   public final TextView currentCreditLabel;
   public final TextView descriptionLabel;
   public final TextView inPlaceLabel;
   public final TextView offCodeHintLabel;
   public final TextView onlineLabel;
   public final Button secondaryButton;
   public final TextView titleLabel;
   protected SetPaymentViewModel viewModel;
   public final LinearLayout offCodeLayout;
   public final TextView paymentPriceLabel;
   public final RecyclerView offCodesList;
   public final LoadingViewBinding loadingView;
   public final RelativeLayout firstOptionLayout;
   public final RelativeLayout thirdOptionLayout;
   public final RelativeLayout secondOptionLayout;

   /**
    * Parameters are not in field order: the three option layouts come first, second, third, and
    * offCodeInput is last, so callers must match this order exactly.
    */
   protected ActivitySetPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, FrameLayout loadingContainer, ImageView creditImage, ImageView inPlaceImage, ImageView onlineImage, TextView creditLabel, TextView currentCreditLabel, TextView descriptionLabel, TextView inPlaceLabel, TextView offCodeHintLabel, TextView onlineLabel, TextView paymentPriceLabel, TextView titleLabel, LinearLayout offCodeLayout, RecyclerView offCodesList, LoadingViewBinding loadingView, RelativeLayout firstOptionLayout, RelativeLayout secondOptionLayout, RelativeLayout thirdOptionLayout, EditText offCodeInput) {
      super(bindingComponent, root, localFieldCount);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.loadingContainer = loadingContainer;
      this.creditImage = creditImage;
      this.inPlaceImage = inPlaceImage;
      this.onlineImage = onlineImage;
      this.creditLabel = creditLabel;
      this.currentCreditLabel = currentCreditLabel;
      this.descriptionLabel = descriptionLabel;
      this.inPlaceLabel = inPlaceLabel;
      this.offCodeHintLabel = offCodeHintLabel;
      this.onlineLabel = onlineLabel;
      this.paymentPriceLabel = paymentPriceLabel;
      this.titleLabel = titleLabel;
      this.offCodeLayout = offCodeLayout;
      this.offCodesList = offCodesList;
      this.loadingView = loadingView;
      // Marks the included loading view binding as contained in this one, so it is bound with its
      // parent.
      this.setContainedBinding(this.loadingView);
      this.firstOptionLayout = firstOptionLayout;
      this.secondOptionLayout = secondOptionLayout;
      this.thirdOptionLayout = thirdOptionLayout;
      this.offCodeInput = offCodeInput;
   }
}
