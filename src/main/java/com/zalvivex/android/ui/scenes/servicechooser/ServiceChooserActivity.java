/*
 * Shows service types in a two-column grid under a shared toolbar with a drawer, and opens the
 * home screen for the type the user taps. onCreate wires binding and navigator, builds toolbar and
 * grid, then has ServiceChooserViewModel load service types and submit the user request; loaded
 * types come back through showServiceTypes. The chosen LoaderData is stored in
 * CommonUtils.loaderData and passed to HomeActivity. Back must be pressed twice within three
 * seconds to leave.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ServiceChooserBinding;
import com.zalvivex.android.tools.RtlGridLayoutManager;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.ServiceTypeAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Activity class for ServiceChooser Activity
 */
public class ServiceChooserActivity extends BaseActivity implements
        ServiceTypeAdapter.ServiceTypeListener,
        ServiceChooserView {
    ServiceChooserViewModel viewModel;
    private ServiceChooserBinding mActivityServiceChooserBinding;
    private ServiceTypeAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is filled in place.
     */
    private ArrayList<LoaderData> serviceTypes = new ArrayList<>();
    /**
     * Zero until the first back press, so that press always shows the prompt.
     */
    private long lastPressMils;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_chooser;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ServiceChooserActivity.class);
    }

    public ServiceChooserViewModel getViewModel() {
        return viewModel;
    }

    public void setupViews() {
        setupDrawer(mActivityServiceChooserBinding.drawerLayout);

        mActivityServiceChooserBinding.recyclerServiceTypes.setLayoutManager(new RtlGridLayoutManager(this, 2));
        mAdapter = new ServiceTypeAdapter(serviceTypes);
        mAdapter.setListener(this);
        mActivityServiceChooserBinding.recyclerServiceTypes.setAdapter(mAdapter);
    }

    @Override
    public void showServiceTypes(ArrayList<LoaderData> serviceTypes) {
        // Appends to the shared list and refreshes the adapter; nothing is cleared first.
        this.serviceTypes.addAll(serviceTypes);
        mAdapter.refresh();
    }

    public void openHome(LoaderData loaderData) {
        startActivity(HomeActivity.createIntent(this, loaderData));
    }

    @Override
    public void onServiceTypeSelected(LoaderData loaderData) {
        // Kept in a static field before navigation, so the selection can be read without the
        // intent.
        CommonUtils.loaderData = loaderData;
        openHome(loaderData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityServiceChooserBinding = (ServiceChooserBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupToolbar();
        // setupViews must run before loadServices, because showServiceTypes calls refresh on the
        // adapter it creates.
        setupViews();
        viewModel.loadServices();
        viewModel.submitRequest(userCredit, userName);
    }

    @Override
    public void onBackPressed() {
        long currentTimeMils = Calendar.getInstance().getTimeInMillis();
        // Example: a press at 10000 ms after one at 8500 ms gives 1500, not over 3000, so the app
        // exits; at 12000 ms it would show the toast and restart the window.
        if (currentTimeMils - lastPressMils > 3000) {
            lastPressMils = Calendar.getInstance().getTimeInMillis();
            UiUtils.showToast(this, getString(R.string.exit_prompt));
        } else
            exitApp();
    }

    private void setupToolbar() {
        // Clearing the container first keeps repeated calls from stacking toolbars.
        mActivityServiceChooserBinding.toolbarContainer.removeAllViews();
        View toolbar = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        ((TextView) toolbar.findViewById(R.id.lblToolbarTitle)).setText(
                TextFormatter.format(getString(R.string.service_type)));
        // INVISIBLE hides the back button but keeps its space in the layout.
        toolbar.findViewById(R.id.backCard).setVisibility(View.INVISIBLE);
        toolbar.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);
        mActivityServiceChooserBinding.toolbarContainer.addView(toolbar);
    }

    private void shareApp(View view) {
        toggleDrawer();
    }

    private void exitApp() {
        // Result code 1 is set before finishing so it is delivered when this activity closes.
        setResult(1);
        finish();
    }
}
