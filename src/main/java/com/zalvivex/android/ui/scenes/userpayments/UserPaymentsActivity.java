/*
 * Shows the user's purchase records in a paged list. onCreate binds the layout, wires the toolbar,
 * drawer and RecyclerView, then asks the view model for the first page. The view model calls back
 * into showPayments, which appends the page to the list the adapter was built with and moves the
 * offset on by 20. A scroll listener asks for the next page once the end is reached and the last
 * page was full, and isDataLoading keeps it to one request at a time.
 */
package com.zalvivex.android.ui.scenes.userpayments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvivex.android.data.model.api.PurchaseRecord;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.UserPaymentsBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.PaymentAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class UserPaymentsActivity extends BaseActivity implements UserPaymentsView {

    UserPaymentsViewModel viewModel;

    private UserPaymentsBinding mActivityUserPaymentsBinding;

    /**
     * This is the backing list handed to PaymentAdapter, and pages are only ever appended to it.
     */
    private ArrayList<PurchaseRecord> paymentList = new ArrayList<>();

    /**
     * This is the next offset to request; it starts at 0 and grows by 20 for each received page,
     * so the third request asks for offset 40.
     */
    private int offset = 0;
    /**
     * The scroll listener sets this flag and only showPayments clears it, so after an error or a
     * non-success status no further page is requested.
     */
    private boolean isDataLoading = false;

    private PaymentAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    public UserPaymentsViewModel initDataBinding() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_payments;
    }

    public void initViews() {
        this.setupDrawer(mActivityUserPaymentsBinding.drawerLayout);
        setupRecyclerView();
    }

    @Override
    public void showPayments(List<PurchaseRecord> payments) {
        paymentList.addAll(payments);
        mAdapter.notifyDataSetChanged();
        offset = offset + 20;
        isDataLoading = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews and setupToolbar both read the binding, so it is taken first; setNavigator
        // must come before loadPayments so that the response has a view to call.
        mActivityUserPaymentsBinding = (UserPaymentsBinding) getViewDataBinding();
        ButterKnife.bind(this);
        viewModel.setNavigator(this);

        setupToolbar();
        initViews();
        loadPayments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectedMenuItem = 5;
    }

    @OnClick({R.id.btn_Back})
    public void btnBackClicked() {
        onBackPressed();
    }

    @OnClick({R.id.btn_AddService})
    public void btnAddServiceClicked() {
        // NEW_TASK combined with CLEAR_TASK empties the current task before the home screen
        // starts, so pressing back there does not return here.
        Intent intent = new Intent(UserPaymentsActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // فراخوانی و تنظیم مقادیر تولبار
    private void setupToolbar() {

        // Clearing the toolbar first keeps a repeated call from stacking a second toolbar view.
        mActivityUserPaymentsBinding.toolbar.removeAllViews();

        View view = getLayoutInflater().inflate(R.layout.toolbar_shared, null);

        view.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        view.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);

        ((TextView) view.findViewById(R.id.lblToolbarTitle)).setText(TextFormatter.format(getString(R.string.user_payments)));

        mActivityUserPaymentsBinding.toolbar.addView(view);
    }

    // کلیک روی دکمه بازگشت
    private void openTelegram(View view) {

        onBackPressed();
    }

    // کلیک روی دکمه منو
    private void shareApp(View view) {
        toggleDrawer();
    }

    // تنظیم لیست پرداخت ها
    private void setupRecyclerView() {

        mLayoutManager = new LinearLayoutManager(this);
        mActivityUserPaymentsBinding.listPayments.setLayoutManager(mLayoutManager);

        // The adapter is created here, before onCreate calls loadPayments, so the first
        // showPayments finds it set.
        mAdapter = new PaymentAdapter(paymentList);
        mActivityUserPaymentsBinding.listPayments.setAdapter(mAdapter);

        mActivityUserPaymentsBinding.listPayments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // بارگذاری صفحه بعد وقتی به انتهای لیست رسیدیم و صفحه قبلی کامل بوده
                if (visibleItemCount + pastVisiblesItems >= totalItemCount && paymentList.size() >= 20 && paymentList.size() % 20 == 0 && !isDataLoading) {
                    loadPayments();
                    // The flag is raised in the same callback, so later scroll events wait until
                    // showPayments clears it.
                    isDataLoading = true;
                }
            }
        });
    }

    private void loadPayments() {
        // The inherited fields userCredit and userName are passed as the id and salt arguments.
        viewModel.fetchPayments(userCredit, userName, offset);
    }
}
