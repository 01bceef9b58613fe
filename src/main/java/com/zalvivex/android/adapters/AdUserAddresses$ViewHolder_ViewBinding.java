/*
 * Copies the seven views of one AdUserAddresses row, two value labels, two caption labels and the
 * edit, delete and request-service buttons, into the holder's public fields by id, and nulls them
 * on unbind.
 */
package com.zalvivex.android.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class AdUserAddresses$ViewHolder_ViewBinding<T extends AdUserAddresses.ViewHolder> implements Unbinder
{
  protected T target;

  public AdUserAddresses$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, with the
    // quoted field name in the message.
    target.lblNameTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserAddressNameTitle, "field 'lblNameTitle'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserAddressName, "field 'lblName'", TextView.class);
    target.lblAddressTitle = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserAddressTitle, "field 'lblAddressTitle'", TextView.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lbl_RowUserAddress, "field 'lblAddress'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_RowUserAddressEdit, "field 'btnEdit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_RowUserAddressDelete, "field 'btnDelete'", Button.class);
    target.btnRequestService = Utils.findRequiredViewAsType(source, R.id.btn_RowUserAddressRequestService, "field 'btnRequestService'", Button.class);
  }

  public void unbind()
  {
    T target = this.target;
    // A second unbind on the same binding throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblNameTitle = null;
    target.lblName = null;
    target.lblAddressTitle = null;
    target.lblAddress = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.btnRequestService = null;
  }
}
