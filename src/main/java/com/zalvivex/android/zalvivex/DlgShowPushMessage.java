/*
 * Shows a text message passed in the launching Intent on a small screen with a title, the message
 * body and a confirm button that closes it. onCreate inflates the layout, binds the views, reads
 * the extra and fills the labels, in that order.
 */
package com.zalvivex.android.zalvivex;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvivex.android.tools.TextFormatter;

public class DlgShowPushMessage extends AppCompatActivity {
    @BindView(R.id.lbl_PushMessageTitle)
    public TextView lblTitle;
    @BindView(R.id.lbl_PushMessageContent)
    public TextView lblContent;
    @BindView(R.id.btn_PushMessageConfirm)
    public Button btnConfirm;

    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dlg_show_push_message);

        // This must come after setContentView, because binding looks the view IDs up in the
        // inflated layout. Without it, populateViews would find null fields.
        ButterKnife.bind(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // With no extras or no "Message" key, message stays null and is still handed to
            // TextFormatter.format.
            message = b.getString("Message");
        }

        populateViews();
    }

    @OnClick(R.id.btn_PushMessageConfirm)
    public void btnConfirmClicked() {
        this.finish();
    }

    private void populateViews() {
        lblTitle.setText(TextFormatter.format(getString(R.string.message)));
        lblContent.setText(TextFormatter.format(message));
        btnConfirm.setText(TextFormatter.format(getString(R.string.confirm)));
    }
}
