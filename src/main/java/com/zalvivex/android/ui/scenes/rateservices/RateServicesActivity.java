/*
 * Shows services for the user to score and submits the scores. onCreate sets up the binding, the
 * navigator and the toolbar, then asks the view model for the list using userCredit and userName.
 * showServices appends to serviceList and rebuilds the RecyclerView with a RatingAdapter over it.
 * submitRatings relies on adapter position i matching serviceList index i. After a successful
 * submit, or when no adapter exists yet, the screen moves to ServiceChooserActivity and finishes.
 */
package com.zalvivex.android.ui.scenes.rateservices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.data.model.api.ServiceScore;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityRateServicesBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.RatingAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class RateServicesActivity extends BaseActivity implements RateServicesView {


    private ActivityRateServicesBinding mActivityRateServicesBinding;
    private RatingAdapter mAdapter;
    /**
     * Shared by the adapter and the submit loop. Entries are only ever appended to it.
     */
    private ArrayList<ServiceScore> serviceList = new ArrayList<>();

    /**
     * Assigned by RateServicesActivity_MembersInjector and used without a null check.
     */
    RateServicesViewModel viewModel;

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }


    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RateServicesActivity.class);
        return intent;
    }

    public RateServicesViewModel initDataBinding() {

        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_services;
    }

    public void refreshServices() {
        setupRecyclerView();
    }

    @Override
    public void showServices(ArrayList<ServiceScore> services) {
        // New entries are added after any existing ones. refreshServices then builds a fresh
        // adapter over the whole list.
        serviceList.addAll(services);
        refreshServices();
    }

    /**
     * Sends user_id, salt, os and ver, plus a score and a feedback entry per service. Example:
     * service id 7 rated 3.6 with text "ok" adds "7_score"=4 and "7_feedback"="ok". If any rating
     * is 0 the toast shows and nothing is sent.
     */
    @Override
    public void submitRatings() {
        if (mAdapter == null) {
            // mAdapter is null only before showServices has run, so with no loaded services the
            // screen skips rating altogether.
            viewModel.getNavigator().openServiceChooser();
            return;
        }
        HashMap<String, Object> ratings = new HashMap<>();
        ratings.put("user_id", userCredit);
        ratings.put("salt", userName);
        ratings.put("os", "Android");
        ratings.put("ver", 28);
        // The loop bound comes from the adapter but indexes serviceList. They agree because the
        // adapter is built over that same list.
        for (int i = 0; i < mAdapter.getRatingCount(); i++) {
            if (mAdapter.getRating(i) == 0.0f) {
                UiUtils.showToast(this, getString(R.string.please_rate_services));
                return;
            }
            // Math.round on a float returns an int, rounding half up: 2.5 becomes 3.
            ratings.put(serviceList.get(i).getId() + "_score", Math.round(mAdapter.getRating(i)));
            ratings.put(serviceList.get(i).getId() + "_feedback", mAdapter.getFeedback(i));
        }

        viewModel.submitRatings(ratings);
    }

    @Override
    public void openServiceChooser() {
        startActivity(ServiceChooserActivity.createIntent(this));
        // Removes this screen from the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityRateServicesBinding = (ActivityRateServicesBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupToolbar();
        loadServices();

    }

    private void setupToolbar() {
        // Clearing first ensures only one toolbar view is ever attached.
        mActivityRateServicesBinding.toolbarLayout.removeAllViews();
        // Inflating with a null parent means layout params on the XML root are not applied.
        View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        TextView toolbarTitle = toolbarView.findViewById(R.id.lblToolbarTitle);
        toolbarTitle.setText(TextFormatter.format(getString(R.string.add_service)));
        // The back card's click goes to openTelegram, which calls onBackPressed. The menu card
        // goes to shareApp, whose body is empty.
        toolbarView.findViewById(R.id.backCard).setOnClickListener(v -> openTelegram(v));
        toolbarView.findViewById(R.id.menuCard).setOnClickListener(v -> shareApp(v));
        mActivityRateServicesBinding.toolbarLayout.addView(toolbarView);
    }

    private static void shareApp(View v) {

    }

    private void openTelegram(View v) {
        onBackPressed();
    }

    private void setupRecyclerView() {
        // Each refresh creates a new layout manager and a new adapter rather than updating the
        // existing ones.
        mActivityRateServicesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RatingAdapter(this, serviceList);
        mActivityRateServicesBinding.recyclerView.setAdapter(mAdapter);

    }

    private void loadServices() {
        // userName is passed as the salt argument.
        viewModel.loadServices(userCredit, userName);
    }


}
