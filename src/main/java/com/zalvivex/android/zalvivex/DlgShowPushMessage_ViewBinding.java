/*
 * Attaches the push-message screen's views and its confirm click handler to a DlgShowPushMessage,
 * and detaches them in unbind. The constructor resolves each ID inside source and fails if a view
 * is missing or has the wrong type. unbind clears every reference the constructor set.
 */
package com.zalvivex.android.zalvivex;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DlgShowPushMessage_ViewBinding implements Unbinder {
    private DlgShowPushMessage target;

    private View confirmClickView;

    public DlgShowPushMessage_ViewBinding(final DlgShowPushMessage target, View source) {
        this.target = target;

        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_PushMessageTitle, "field 'lblTitle'", TextView.class);
        target.lblContent = Utils.findRequiredViewAsType(source, R.id.lbl_PushMessageContent, "field 'lblContent'", TextView.class);

        View view;
        // One lookup serves both the btnConfirm field and the click handler, so the same view is
        // kept in confirmClickView for unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_PushMessageConfirm, "field 'btnConfirm' and method 'btnConfirmClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_PushMessageConfirm, "field 'btnConfirm'", Button.class);
        confirmClickView = view;
        confirmClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is read before it is nulled, so unbind can run only once; a second call would
        // dereference null.
        DlgShowPushMessage target = this.target;
        this.target = null;

        target.lblTitle = null;
        target.lblContent = null;
        target.btnConfirm = null;

        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
