/*
 * Abstract base for the binding of a service-result layout: it holds final references to its
 * buttons, labels, image, action and details containers and a nested LoadingViewBinding, plus a
 * protected viewModel slot for a concrete subclass to fill and bind. All view references are
 * assigned once, in the constructor.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultViewModel;

public abstract class ActivityServiceResultBinding extends ViewDataBinding {
   public final Button buttonFirst;
   public final Button buttonSecond;
   public final TextView lblLiterToFreeService;
   public final LinearLayout actionsLayout;
   public final ImageView imgWaterSaving;
   protected ServiceResultViewModel viewModel;
   public final TextView lblPaymentResult;
   public final LoadingViewBinding loadingView;
   public final TextView layoutSuccessSummary;
   public final CardView layoutSuccessDetails;

   /**
    * The view arguments come in a different order from the fields, so a subclass must pass them
    * exactly as declared here; localFieldCount goes straight to ViewDataBinding.
    */
   protected ActivityServiceResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button buttonSecond, Button buttonFirst, ImageView imgWaterSaving, TextView lblLiterToFreeService, TextView lblPaymentResult, TextView layoutSuccessSummary, LinearLayout actionsLayout, LoadingViewBinding loadingView, CardView layoutSuccessDetails) {
      super(bindingComponent, root, localFieldCount);
      this.buttonSecond = buttonSecond;
      this.buttonFirst = buttonFirst;
      this.imgWaterSaving = imgWaterSaving;
      this.lblLiterToFreeService = lblLiterToFreeService;
      this.lblPaymentResult = lblPaymentResult;
      this.layoutSuccessSummary = layoutSuccessSummary;
      this.actionsLayout = actionsLayout;
      this.loadingView = loadingView;
      // Registering the loading view as contained links it to this binding, so a rebind it
      // requests is routed through this binding rather than run on its own.
      this.setContainedBinding(this.loadingView);
      this.layoutSuccessDetails = layoutSuccessDetails;
   }
}
