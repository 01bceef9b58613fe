/*
 * Wires the back and add-service buttons in the activity's layout to its btnBackClicked and
 * btnAddServiceClicked methods through debouncing click listeners. The constructor looks up both
 * views in the given root and needs to find them. unbind releases the listeners and the activity
 * reference, and it may run only once.
 */
package com.zalvivex.android.ui.scenes.userservices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class UserServicesActivity_ViewBinding implements Unbinder {
  private UserServicesActivity target;

  private View btnBackView;

  private View btnAddServiceView;

  public UserServicesActivity_ViewBinding(final UserServicesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AddService, "method 'btnAddServiceClicked'");
    btnAddServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddServiceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserServicesActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddServiceView.setOnClickListener(null);
    btnAddServiceView = null;
  }
}
