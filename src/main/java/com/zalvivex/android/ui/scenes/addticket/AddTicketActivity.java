/*
 * Hosts the add-ticket form. onCreate links the binding and registers the activity as the view
 * model's navigator. A submit click then reaches submitTicket, which checks the two text fields
 * and asks AddTicketViewModel to send the ticket. When the view model reports success through
 * onTicketAdded, the activity returns RESULT_OK with an "Add Result" extra and finishes. The
 * toolbar's back and menu cards go back and toggle the drawer.
 */
package com.zalvivex.android.ui.scenes.addticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityAddTicketBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

public class AddTicketActivity extends BaseActivity implements AddTicketView {

    AddTicketViewModel viewModel;

    private ActivityAddTicketBinding mActivityAddTicketBinding;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddTicketActivity.class);
    }

    /**
     * Returns the view model set through AddTicketActivityInjector; it stays null until that
     * injection has happened.
     */
    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ticket;
    }

    public AddTicketViewModel initDataBinding() {
        return viewModel;
    }

    public void bindMenu() {
        setupDrawer(mActivityAddTicketBinding.drawerLayout);
    }

    @Override
    public void submitTicket() {
        String title = mActivityAddTicketBinding.txtTitle.getText().toString();
        String content = mActivityAddTicketBinding.txtContent.getText().toString();
        // Empty title or content ends silently, with no request or message; whitespace-only text
        // is not empty and is sent.
        if (title.isEmpty()) {
            return;
        }
        if (content.isEmpty()) {
            return;
        }
        // userCredit and userName are passed through unchanged alongside the typed text.
        viewModel.addTicket(userCredit, userName, title, content);

    }

    @Override
    public void onTicketAdded() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Add Result", 1);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is read here and later dereferenced by setupToolbar and bindMenu, so this
        // step must come before them. setNavigator lets the view model's callbacks reach this
        // activity.
        mActivityAddTicketBinding = (ActivityAddTicketBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupToolbar();
        bindMenu();

    }

    private void setupToolbar() {
        // Clearing the container first keeps a repeated call from stacking a second toolbar.
        mActivityAddTicketBinding.toolbarContainer.removeAllViews();
        View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        TextView title = toolbarView.findViewById(R.id.lblToolbarTitle);
        title.setText(TextFormatter.format(getString(R.string.add_ticket)));
        toolbarView.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        toolbarView.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);
        mActivityAddTicketBinding.toolbarContainer.addView(toolbarView);

    }

    private void openTelegram(View view) {
        onBackPressed();

    }

    private void shareApp(View view) {
        toggleDrawer();
    }

}
