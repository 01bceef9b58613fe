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

/**
 * Base binding for the service result screen; holds the views the layout exposes, the included
 * loading view and the view model.
 */
public abstract class ActivityServiceResultBinding extends ViewDataBinding {
   public final Button buttonFirst;
   public final Button buttonSecond;
   public final TextView freeServiceLabel;
   public final LinearLayout actionsLayout;
   public final ImageView savedImage;
   protected ServiceResultViewModel viewModel;
   public final TextView resultLabel;
   public final LoadingViewBinding loadingView;
   public final TextView thankYouLabel;
   public final CardView successCard;

   /**
    * Parameters differ from field order: buttonSecond comes before buttonFirst, so callers must
    * pass them in that order.
    */
   protected ActivityServiceResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button buttonSecond, Button buttonFirst, ImageView savedImage, TextView freeServiceLabel, TextView resultLabel, TextView thankYouLabel, LinearLayout actionsLayout, LoadingViewBinding loadingView, CardView successCard) {
      super(bindingComponent, root, localFieldCount);
      this.buttonSecond = buttonSecond;
      this.buttonFirst = buttonFirst;
      this.savedImage = savedImage;
      this.freeServiceLabel = freeServiceLabel;
      this.resultLabel = resultLabel;
      this.thankYouLabel = thankYouLabel;
      this.actionsLayout = actionsLayout;
      this.loadingView = loadingView;
      // Marks the included loading view binding as contained in this one.
      this.setContainedBinding(this.loadingView);
      this.successCard = successCard;
   }
}
