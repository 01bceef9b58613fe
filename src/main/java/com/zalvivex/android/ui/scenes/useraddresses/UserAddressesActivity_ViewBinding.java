/*
 * Connects btn_AddAddress to btnAddAddressClicked and btn_Back to btnBackClicked in the source
 * view, each through a debouncing click listener. findRequiredView fails if either id is missing
 * from the layout. unbind may run only once: it nulls target first, so a second call throws
 * IllegalStateException. It then removes both listeners and drops the view references.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class UserAddressesActivity_ViewBinding implements Unbinder {
  private UserAddressesActivity target;

  /**
   * Views kept so unbind can detach their listeners.
   */
  private View view7f090056;

  private View view7f090058;

  public UserAddressesActivity_ViewBinding(final UserAddressesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_AddAddress, "method 'btnAddAddressClicked'");
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
