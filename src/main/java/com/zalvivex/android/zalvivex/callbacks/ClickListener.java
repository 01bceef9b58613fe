package com.zalvivex.android.zalvivex.callbacks;

import android.view.View;

/**
 * Forwards a click to its handler together with the fixed action id given at creation.
 */
public final class ClickListener implements View.OnClickListener {

  public interface ClickHandler {
    void handleClick(int sourceId , View view);
  }

  /**
   * The handler type some bindings implement; it is a ClickHandler under another name.
   */
  public interface Listener extends ClickHandler {
  }

  final ClickHandler handler;
  final int action;

  public ClickListener(ClickHandler handler, int action) {
    this.handler = handler;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    this.handler.handleClick(this.action, view);
  }
}
