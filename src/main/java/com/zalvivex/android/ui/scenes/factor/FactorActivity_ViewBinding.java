/*
 * Wires FactorActivity's pay and back buttons for Butter Knife. The constructor finds both views
 * in the source, failing if either is missing, and attaches debounced click listeners that call
 * btnPayFactorClicked and btnBackClicked. unbind clears the listeners and references.
 */
package com.zalvivex.android.ui.scenes.factor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvivex.android.zalvivex.R;

public class FactorActivity_ViewBinding implements Unbinder {
    private FactorActivity target;

    private View viewBtnPayFactor;
    private View viewBtnBack;

    public FactorActivity_ViewBinding(final FactorActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_PayFactor, "method 'btnPayFactorClicked'");
        viewBtnPayFactor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPayFactorClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Back, "method 'btnBackClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as already cleared, so unbind can run only once and a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;


        viewBtnPayFactor.setOnClickListener(null);
        viewBtnPayFactor = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
