/*
 * Connects the btn_Back view in the activity's layout to btnBackClicked, and undoes that
 * connection on unbind.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    private ForgetPassActivity target;
    
    private View btnBack;
    
    public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the layout has no view with this id. The quoted text names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
        btnBack = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one is handled,
        // so rapid taps call btnBackClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
    }
    
    @Override
    public void unbind() {
        // A second unbind returns here, because the first one cleared target.
        if (target == null) {
            return;
        }
        target = null;
        btnBack.setOnClickListener(null);
        btnBack = null;
    }
}
