/*
 * Connects the two buttons in the layout to the activity's click methods and undoes that in
 * unbind, keeping the views only so their listeners can be cleared.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class UserPaymentsActivity_ViewBinding implements Unbinder {

    private UserPaymentsActivity target;

    private View viewBtnBack;
    private View viewBtnAddService;

    public UserPaymentsActivity_ViewBinding(UserPaymentsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is not in the layout, so
        // both buttons must exist.
        view = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
        viewBtnBack = view;
        // DebouncingOnClickListener drops clicks that come too close together, so one tap cannot
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_AddService, "method 'btnAddServiceClicked'");
        viewBtnAddService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAddServiceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one has already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnAddService.setOnClickListener(null);
        viewBtnAddService = null;
    }
}
