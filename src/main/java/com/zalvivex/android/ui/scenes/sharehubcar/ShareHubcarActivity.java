/*
 * Shows a screen for inviting friends: onCreate wires the data binding, registers this activity as
 * the view model's navigator, then fills the toolbar and the credit label. When
 * ShareHubcarViewModel.share runs, it calls back onShare here, which opens the system share
 * chooser with a text that ends in userCredit.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ShareHubCarBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

public class ShareHubcarActivity extends BaseActivity implements ShareHubcarView {

    //region Members
    ShareHubcarViewModel viewModel;
    //endregion
    private ShareHubCarBinding mActivityShareHubcarBinding;

    //region Abstract Methods Implementation
    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }
    //endregion

    //region Static Methods
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ShareHubcarActivity.class);
    }
    //endregion

    public ShareHubcarViewModel getViewModel() {
        return viewModel;
    }

    public void setupViews() {

        setupDrawer(mActivityShareHubcarBinding.drawerLayout);

        // Concatenating the inherited userCredit with an empty string turns the number into text
        // for the label.
        mActivityShareHubcarBinding.lblUserCredit.setText(userCredit+"");

    }

    @Override
    public void onShare() {
        // The shared text is the text_to_share string, a line break, then the invite address with
        // userCredit appended. It is sent as plain text through a chooser titled share_with.
        String shareText = getString(R.string.text_to_share)
                + "\nhttps://invite.example/invite/"+ userCredit ;
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(
                intent, getResources().getString(R.string.share_with)));
    }

    //region Activity Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is read first because setupToolbar and setupViews use it. viewModel must
        // already be injected, as ShareHubcarActivityInjector does, or setNavigator throws.
        mActivityShareHubcarBinding = (ShareHubCarBinding) getViewDataBinding();

        viewModel.setNavigator(this);

        setupToolbar();
        setupViews();

    }
    //endregion

    //region Private Methods
    private void setupToolbar() {
        // Clearing the container first keeps a second call from stacking two toolbars. The back
        // card acts as the Back button, and the menu card toggles the drawer.
        mActivityShareHubcarBinding.toolbarContainer.removeAllViews();
        View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        toolbarView.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        toolbarView.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);

        ((TextView) toolbarView.findViewById(R.id.lblToolbarTitle)).setText(TextFormatter.format(getString(R.string.introduce_friends)));

        mActivityShareHubcarBinding.toolbarContainer.addView(toolbarView);
    }

    private void openTelegram(View view) {
        onBackPressed();
    }

    private void shareApp(View view) {
        toggleDrawer();
    }

    //endregion

    //region Base Activity Override Methods
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_hubcar;
    }
    //endregion


}
