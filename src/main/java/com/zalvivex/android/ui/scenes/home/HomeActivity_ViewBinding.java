/*
 * Wires btn_InfoWindowService and btn_CurrentLocation under the source view to HomeActivity's two
 * click methods through debouncing listeners, which drop rapid repeat clicks. unbind removes both
 * listeners and references, and a second call throws.
 */
package com.zalvivex.android.ui.scenes.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewRequestService;

  private View viewCurrentLocation;

  /**
   * Each view is looked up with findRequiredView, so the layout must contain both ids.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_InfoWindowService, "method 'btnRequestServiceClicked'");
    viewRequestService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRequestServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_CurrentLocation, "method 'btnCurrentLocationClicked'");
    viewCurrentLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCurrentLocationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    viewRequestService.setOnClickListener(null);
    viewRequestService = null;
    viewCurrentLocation.setOnClickListener(null);
    viewCurrentLocation = null;
  }
}
