package com.zalvivex.android.zalvivex.callbacks;

import android.view.View;

/**
 * Forwards a click to its listener together with the fixed source id given at creation.
 */
public final class ClickHandler implements View.OnClickListener {

  public interface Listener {
    void handleClick(int sourceId , View view);
  }

  final Listener listener;
  final int sourceId;

  /**
   * One listener can serve several views, told apart by sourceId.
   */
  public ClickHandler(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    this.listener.handleClick(this.sourceId, view);
  }
}
