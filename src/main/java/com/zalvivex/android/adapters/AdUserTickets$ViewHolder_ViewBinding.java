/*
 * Connects the ten view fields of an AdUserTickets row holder to views found by id inside a row
 * layout, and clears them again. The constructor looks up each view with Butter Knife's
 * Utils.findRequiredViewAsType, which throws when the id is absent from source. unbind nulls every
 * field and then the stored target, so each binding can be unbound once.
 */
package com.zalvivex.android.adapters;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdUserTickets$ViewHolder_ViewBinding<T extends AdUserTickets.ViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings were already cleared.
   */
  protected T target;

  public AdUserTickets$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception text raised when the view cannot be
    // found.
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_RowUserTicketHeader, "field 'relHeader'", RelativeLayout.class);
    target.lblType = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicketType, "field 'lblType'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicketDate, "field 'lblDate'", TextView.class);
    target.lblTicketTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicketTitle, "field 'lblTicketTitle'", TextView.class);
    target.lblTicket = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicket, "field 'lblTicket'", TextView.class);
    target.lblContentTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicketContentTitle, "field 'lblContentTitle'", TextView.class);
    target.lblContent = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicketContent, "field 'lblContent'", TextView.class);
    target.lblUnread = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserTicketUnread, "field 'lblUnread'", TextView.class);
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.btn_RowUserTicketDetails, "field 'btnDetails'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_RowUserTicketDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relHeader = null;
    target.lblType = null;
    target.lblDate = null;
    target.lblTicketTitle = null;
    target.lblTicket = null;
    target.lblContentTitle = null;
    target.lblContent = null;
    target.lblUnread = null;
    target.btnDetails = null;
    target.btnDelete = null;

    // Clearing the target last is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
