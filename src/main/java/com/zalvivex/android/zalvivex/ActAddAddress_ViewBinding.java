/*
 * Connects the views of ActAddAddress to its fields and click methods, and later disconnects them.
 * The constructor finds each required view in the source view, casts it, assigns it to the
 * target's field and attaches click listeners for the two buttons. unbind() clears those fields
 * and listeners and can run only once.
 */
package com.zalvivex.android.zalvivex;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActAddAddress_ViewBinding implements Unbinder {
    private ActAddAddress target;

    /**
     * Button views are kept so that unbind can remove their listeners.
     */
    private View btnAddAddressView;
    private View btnCurrentLocationView;

    public ActAddAddress_ViewBinding(final ActAddAddress target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the view is missing or has the wrong type, using the quoted
        // field name in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_AddAddress, "field 'mToolbar'", Toolbar.class);
        target.txtAddressText = Utils.findRequiredViewAsType(source, R.id.txt_AddAddress, "field 'txtAddressText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_AddAddress, "field 'btnAddAddress' and method 'btnAddAddressClicked'");
        target.btnAddAddress = Utils.castView(view, R.id.btn_AddAddress, "field 'btnAddAddress'", Button.class);
        btnAddAddressView = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // dispatched, so a double tap calls btnAddAddressClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnAddAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_CurrentLocation, "field 'btnCurrentLocation' and method 'btnCurrentLocationClicked'");
        target.btnCurrentLocation = Utils.castView(view, R.id.btn_CurrentLocation, "field 'btnCurrentLocation'", ImageView.class);
        btnCurrentLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCurrentLocationClicked();
            }
        });
        target.frmCurrentLocation = Utils.findRequiredViewAsType(source, R.id.frm_CurrentLocation, "field 'frmCurrentLocation'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ActAddAddress target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.txtAddressText = null;
        target.btnAddAddress = null;
        target.btnCurrentLocation = null;
        target.frmCurrentLocation = null;

        // Removing the listeners breaks their references to the activity before the view fields
        // are dropped.
        btnAddAddressView.setOnClickListener(null);
        btnAddAddressView = null;
        btnCurrentLocationView.setOnClickListener(null);
        btnCurrentLocationView = null;
    }
}
