/*
 * Lists the user's factors page by page in a RecyclerView and lets the user cancel one through a
 * confirmation dialog. The injected presenter must be in place before onCreate, which sets this
 * activity as its navigator; the presenter then calls back showFactors and onServiceCancelled.
 * Paging state lives here: page counts the pages shown since the last reset, onResume resets it to
 * 0 and reloads, and the scroll listener asks for the next page of 20. A factor click stores its
 * id in mFactorId, which the dialog's confirm handler and the cancel callback both read later.
 */
package com.zalvivex.android.ui.scenes.userservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityUserServicesBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.FactorAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

public class UserServicesActivity extends BaseActivity implements FactorAdapter.FactorListener, UserServicesView {

    UserServicesPresenter presenter;
    private ActivityUserServicesBinding mActivityUserServicesBinding;
    private LinearLayoutManager mLayoutManager;
    private FactorAdapter mAdapter;
    /**
     * Filled from the layout manager on each scroll event and read only inside that listener.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Next page number to request, which equals the number of pages shown since the last reset.
     */
    private int page = 0;
    /**
     * Set while a load-more is in flight; cleared when a page arrives.
     */
    private boolean isDataLoading = false;

    /**
     * Passed to FactorAdapter at setup; every change made here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Factor> factorList = new ArrayList<>();

    /**
     * Read from the launching intent; a value of 1 makes Back open the service chooser instead of
     * returning to the previous screen.
     */
    private int isFromPayment = 0;
    /**
     * Id of the factor clicked last, used both by the cancel request and by onServiceCancelled to
     * find the matching row.
     */
    private int mFactorId = 0;

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    /**
     * Returns the injected presenter as this screen's view model; it is null until
     * UserServicesInjector has run.
     */
    public UserServicesPresenter initDataBinding() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_services;
    }

    public void setupViews() {
        setupDrawer(mActivityUserServicesBinding.drawerLayout);

        setupRecyclerView();
    }

    @Override
    public void showFactors(List<Factor> factors) {
        // Page 0 means a fresh load from onResume, so the earlier rows are dropped before the new
        // ones are added.
        if (page == 0) {
            factorList.clear();
        }

        factorList.addAll(factors);
        mAdapter.notifyDataSetChanged();

        // The page advances only after the rows are in, so the next request asks for the following
        // page; clearing isDataLoading lets the scroll listener fire again.
        page++;
        isDataLoading = false;
    }

    @Override
    public void onAddClicked() {
        // Requests the current page, which is the next unseen one because showFactors has already
        // advanced it.
        presenter.loadFactors(userCredit, userName, page, 20);
    }

    @Override
    public void onFactorClicked(int id) {
        mFactorId = id;

        showCancelDialog();
    }

    @Override
    public void onServiceCancelled() {
        // Every factor with the stored id shows a toast and gets status 3, and the list is redrawn
        // after each match.
        for (Factor factor : factorList) {
            if (factor.getId() == mFactorId) {
                UiUtils.showToast(UserServicesActivity.this, getString(R.string.service_cancel_successfully));

                factor.setStatus(3);
                mAdapter.notifyDataSetChanged();

                AnalyticsLogger.logLogin();
            }
        }
    }

    // lifecycle:

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //bind layout
        mActivityUserServicesBinding = (ActivityUserServicesBinding) getViewDataBinding();
        ButterKnife.bind(this);

        //set navigator
        presenter.setNavigator(this);

        Bundle bundle = getIntent().getExtras();


        // Bundle.getInt returns 0 when the key is missing, so without this extra Back behaves
        // normally.
        if (bundle != null) {
            isFromPayment = bundle.getInt("Is From Payment");
        }

        setupToolbar();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        selectedMenuItem = 1;

        // Resetting to 0 makes showFactors replace the list, so returning to this screen reloads
        // from the first page.
        page = 0;
        loadFactors();
    }

    @OnClick(R.id.btn_Back)
    public void btnBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btn_AddService)
    public void btnAddServiceClicked() {
        startActivity(new Intent(UserServicesActivity.this, HomeActivity.class));
    }

    @Override
    public void onBackPressed() {

        // after a payment, go back to the service chooser as a fresh task
        if (isFromPayment == 1) {
            Intent intent = new Intent(UserServicesActivity.this, ServiceChooserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void setupToolbar() {
        // Clearing the container first keeps a second call from stacking two toolbars.
        mActivityUserServicesBinding.toolbarContainer.removeAllViews();

        View toolbar = getLayoutInflater().inflate(R.layout.toolbar_shared, null);

        TextView txtTitle = toolbar.findViewById(R.id.lblToolbarTitle);
        txtTitle.setText(TextFormatter.format(getString(R.string.user_orders)));

        // The back card goes through the same onBackPressed as the system Back button, so it also
        // performs the post-payment redirect.
        toolbar.findViewById(R.id.backCard).setOnClickListener(v -> {
            openTelegram(v);
        });

        // The menu card opens or closes the navigation drawer.
        toolbar.findViewById(R.id.menuCard).setOnClickListener(v -> {
            shareApp(v);
        });

        mActivityUserServicesBinding.toolbarContainer.addView(toolbar);
    }

    private void openTelegram(View v) {

        onBackPressed();
    }

    private void shareApp(View v) {
        toggleDrawer();
    }

    private void setupRecyclerView() {

        mLayoutManager = new LinearLayoutManager(this);

        mActivityUserServicesBinding.recyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new FactorAdapter(factorList);
        mAdapter.setListener(this);
        mActivityUserServicesBinding.recyclerView.setAdapter(mAdapter);
        mActivityUserServicesBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of a full page is reached
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // Only a positive multiple of 20 means the last page came back full and more
                    // may exist. With 40 rows page 2 is requested; with 45 rows or with 0 rows
                    // nothing more is loaded.
                    if (factorList.size() >= 20 && factorList.size() % 20 == 0) {
                        if (!isDataLoading) {
                            loadFactors();
                            // Blocks further loads triggered by scrolling until showFactors clears
                            // the flag.
                            isDataLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadFactors() {
        presenter.loadFactors(userCredit, userName, page, 20);
    }

    private void showCancelDialog() {

        MaterialDialog dialog = new MaterialDialog.Builder(UserServicesActivity.this)
                .customView(R.layout.dialog_cancel_service, false)
                .build();
        // A transparent window background lets the custom layout's own background show around its
        // content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = dialog.getCustomView();

        TextView lblMessage = view.findViewById(R.id.lblMessage);
        lblMessage.setText(getString(R.string.cancel_service_message));

        view.findViewById(R.id.btnConfirm).setOnClickListener(btn -> {
            onCancelConfirmed(dialog, btn);
        });

        view.findViewById(R.id.btnCancel).setOnClickListener(btn -> {
            dismissDialog(dialog, btn);
        });
        dialog.show();
    }

    private void onCancelConfirmed(MaterialDialog dialog, View btn) {
        // The dialog closes before the request is sent; a successful cancel comes back through
        // onServiceCancelled.
        dialog.dismiss();

        presenter.cancelFactor(userCredit, userName, mFactorId);
    }

    private static void dismissDialog(MaterialDialog dialog, View btn) {
        dialog.dismiss();
    }
}
