/*
 * Shows one factor with its services and lets the user pay it from a dialog, by credit, online or
 * in place, with an optional discount code. onCreate restores the services, factor and loaded flag
 * from saved state and reads the factor id from the intent. It then either asks the
 * FactorPresenter for the factor or renders the restored one, and in both cases requests the
 * user's discount codes and credit. Presenter results come back through the FactorView callbacks,
 * which update shared fields such as totalOffPrice, currentCredit, offCode and lstOffCodes that
 * the dialog and its handlers read. Rendering can also call presenter.createFactor for the first
 * service's date when ServiceChecker reports it available.
 */
package com.zalvivex.android.ui.scenes.factor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.data.model.api.Service;
import com.zalvivex.android.data.model.api.UserOffCode;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.FactorActivityBinding;
import com.zalvivex.android.tools.ProgressUtils;
import com.zalvivex.android.tools.RecyclerItemClickListener;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.AdUserOffCodes;
import com.zalvivex.android.ui.adapters.FactorItemAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.ServiceChecker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FactorActivity extends BaseActivity implements FactorView {

    /**
     * Binding for the activity layout, taken from the base class in onCreate before anything else
     * uses it.
     */
    private FactorActivityBinding mActivityFactorDataBinding;

    private FactorItemAdapter mAdapter;

    /**
     * Request code passed with the SetPaymentActivity launch in navigateBack.
     */
    private final int SET_PAYMENT_REQUEST_CODE = 200;
    /**
     * Read from the "Factor Id" intent extra; it stays 0 when the intent carries no extras.
     */
    private int factorId = 0;

    private AdUserOffCodes mOffCodeAdapter;

    /**
     * Set when showFactor delivers data and saved with the instance state, so a recreated activity
     * renders from saved state instead of fetching again.
     */
    private boolean mIsDataLoaded = false;


    private LinearLayout linUserOffCodes;

    private Button btnOffCode;
    private EditText txtOffCode;
    /**
     * Code applied or awaiting a server check; empty means none, and only while it is empty does a
     * pick from the code list take effect.
     */
    private String offCode = "";

    private ArrayList<Service> serviceList = new ArrayList<>();

    private Factor mFactor = new Factor();

    /**
     * Set to the factor's total by renderFactor. totalOffPrice starts at the same value and is
     * lowered when a code is accepted; the dialog shows it and the credit check compares against
     * it.
     */
    private int totalFactorPrice;
    private int totalOffPrice;
    /**
     * Percent summed in renderFactor from the factor's off percent on each call.
     */
    private float factorDiscount = 0;
    /**
     * Set by the dialog check boxes: 1 credit, 2 online, 3 in place. It is 0 until one is ticked,
     * and it keeps its value across dialogs.
     */
    private int paymentMethod = 0;
    /**
     * When false, the pay button opens home instead of the payment dialog.
     */
    private boolean canPayFactor = true;
    private boolean canDateReserverd = true;

    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;

    private int totalPrice = 0;
    /**
     * Stays 0 until showCredit arrives, so before that, ticking credit always labels the button
     * charge_account when any amount is due.
     */
    private int currentCredit = 0;

    private boolean isOffCodeOk = false;

    /**
     * Codes from the presenter, wrapped by the dialog's list adapter. showOffCodes appends to it,
     * so each delivery adds to what is already here.
     */
    private ArrayList<UserOffCode> lstOffCodes = new ArrayList<>();

    @Override
    public BaseViewModel createViewModel() {
        return getPresenter();
    }

    FactorPresenter presenter;

    /**
     * The "Factor Id" key must match the one read in onCreate.
     */
    public static Intent createIntent(Context context, int factorId) {
        return new Intent(context, FactorActivity.class)
                .putExtra("Factor Id", factorId);
    }

    public FactorPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factor;
    }


    /**
     * The adapter wraps serviceList itself, so a later addAll followed by notifyDataSetChanged
     * shows the new services. onCreate calls this after restoring saved state, so the adapter gets
     * the restored list rather than the initial empty one.
     */
    public void setupRecyclerView() {

        setupDrawer(mActivityFactorDataBinding.drawerLayout);

        mActivityFactorDataBinding.rvServices.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new FactorItemAdapter(this, serviceList);

        mActivityFactorDataBinding.rvServices.setAdapter(mAdapter);
    }

    @Override
    public void showFactor(List<Service> services, Factor factor) {

        serviceList.addAll(services);

        mFactor = factor;

        mIsDataLoaded = true;

        renderFactor();

    }

    @Override
    public void navigateBack() {
        // The pay button's label picks the route. add_new_order opens home as a new cleared task
        // and finishes this screen; any other label opens SetPaymentActivity with the factor id,
        // price and tax.
        if (mActivityFactorDataBinding.btnPayFactor.getText().equals(getString(R.string.add_new_order))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else
            startActivityForResult(SetPaymentActivity.createIntent(this, factorId, mFactor.getPrice(), mFactor.getTax()), SET_PAYMENT_REQUEST_CODE);
    }

    @Override
    public void showError(int paymentMethod, String code) {
        // A payment method of 0 or less blocks paying and reserving and turns the pay button into
        // a way to a new order; a positive one restores both flags and the pay label.
        if (paymentMethod <= 0) {
            mActivityFactorDataBinding.lblNotAvailable.setVisibility(View.VISIBLE);
            mActivityFactorDataBinding.btnPayFactor.setText(TextFormatter.format(getString(R.string.add_new_order)));
            canDateReserverd = false;
            canPayFactor = false;
        } else {
            mActivityFactorDataBinding.lblNotAvailable.setVisibility(View.GONE);
            mActivityFactorDataBinding.btnPayFactor.setText(TextFormatter.format(getString(R.string.pay_factor)));
            canDateReserverd = true;
            canPayFactor = true;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityFactorDataBinding = (FactorActivityBinding) getViewDataBinding();
        ButterKnife.bind(this);

        // The navigator is set before any presenter call below, so results have a view to reach.
        presenter.setNavigator(this);

        // Saved values replace the field defaults before setupRecyclerView hands serviceList to
        // the adapter.
        if (savedInstanceState != null) {
            mIsDataLoaded = savedInstanceState.getBoolean("Is Data Loaded");
            serviceList = savedInstanceState.getParcelableArrayList("Services");
            mFactor = savedInstanceState.getParcelable("Factor");
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            factorId = bundle.getInt("Factor Id");
        }

        setupRecyclerView();

        setupToolbar();

        // Fetches only when nothing was restored; otherwise it renders the saved factor directly.
        if (!mIsDataLoaded) {
            fetchFactor();
        } else
            renderFactor();

        // Codes and credit are requested on every creation, restores included.
        presenter.loadOffCodes(userCredit, userName);
        presenter.loadCredit(userCredit, userName);
    }

    private void setupToolbar() {

        // The container is cleared first so repeated calls don't stack toolbars. The shared
        // toolbar then gets the factor title, a back button and a drawer toggle.
        mActivityFactorDataBinding.layToolbar.removeAllViews();

        View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_shared, null);

        TextView lblToolbarTitle = toolbarView.findViewById(R.id.lblToolbarTitle);
        lblToolbarTitle.setText(TextFormatter.format(getString(R.string.factor)));

        toolbarView.findViewById(R.id.backCard).setOnClickListener(view -> onBackClicked(view));

        toolbarView.findViewById(R.id.menuCard).setOnClickListener(view -> onMenuClicked(view));

        mActivityFactorDataBinding.layToolbar.addView(toolbarView);

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onMenuClicked(View view) {
        toggleDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read back in onCreate.
        outState.putParcelableArrayList("Services", serviceList);
        outState.putParcelable("Factor", mFactor);
        outState.putBoolean("Is Data Loaded", mIsDataLoaded);
    }

    @OnClick(R.id.btn_PayFactor)
    public void btnPayFactorClicked() {

        // When paying is blocked, home opens with clear-task flags, which drops this screen from
        // the back stack.
        if (canPayFactor)
            showPaymentDialog();
        else {
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }


    @OnClick(R.id.btn_Back)
    public void btnBackClicked() {
        onBackPressed();
    }


    private void showPaymentDialog() {
        // Builds a new dialog on each click and points btnOffCode, txtOffCode and linUserOffCodes
        // at its views; onOffCodeResult later reaches the price label through mDialog. The shown
        // price starts at totalOffPrice and is replaced when the factor already carries a
        // discount.
        mBuilder = new MaterialDialog.Builder(this)
                .customView(R.layout.dlg_payment_method, false);

        mDialog = mBuilder.build();

        View dlgView = mDialog.getCustomView();

        TextView lbl_CreditPayment = dlgView.findViewById(R.id.lbl_CreditPayment);
        lbl_CreditPayment.setText(TextFormatter.format(getString(R.string.credit_payment) + " - "));

        TextView lbl_InPlacePayment = dlgView.findViewById(R.id.lbl_InPlacePayment);
        lbl_InPlacePayment.setText(TextFormatter.format(getString(R.string.in_place_payment)));

        TextView lbl_OnlinePayment = dlgView.findViewById(R.id.lbl_OnlinePayment);
        lbl_OnlinePayment.setText(TextFormatter.format(getString(R.string.online_payment)));

        TextView lbl_UserOffCodes = dlgView.findViewById(R.id.lbl_UserOffCodes);
        lbl_UserOffCodes.setText(TextFormatter.format(getString(R.string.user_off_codes)));

        TextView lbl_PaymentMethodPrice = dlgView.findViewById(R.id.lbl_PaymentMethodPrice);
        TextView lbl_Credit = dlgView.findViewById(R.id.lbl_Credit);
        lbl_Credit.setText(TextFormatter.format(CommonUtils.formatNumber(currentCredit) + " " + getString(R.string.unit_toman)));

        CheckBox chk_CreditPayment = dlgView.findViewById(R.id.chk_CreditPayment);
        CheckBox chk_InPlacePayment = dlgView.findViewById(R.id.chk_InPlacePayment);
        CheckBox chk_OnlinePayment = dlgView.findViewById(R.id.chk_OnlinePayment);


        Button btnCancel = dlgView.findViewById(R.id.btn_Cancel);

        btnOffCode = dlgView.findViewById(R.id.btn_SetOffCode);

        txtOffCode = dlgView.findViewById(R.id.txt_PaymentOffCode);

        linUserOffCodes = dlgView.findViewById(R.id.lin_UserOffCodes);


        RecyclerView rcUserOffCodes = dlgView.findViewById(R.id.lst_UserOffCodes);

        Button btnPayment = dlgView.findViewById(R.id.btn_Payment);

        lbl_PaymentMethodPrice.setText(TextFormatter.format(getString(R.string.payment_price) + " : " + NumberFormat.getInstance(Locale.US).format(totalOffPrice) + " " + getString(R.string.unit_toman)));

        btnCancel.setText(TextFormatter.format(getString(R.string.back)));
        btnPayment.setText(TextFormatter.format(getString(R.string.final_payment)));


        lbl_PaymentMethodPrice.setText(TextFormatter.format(getString(R.string.payment_price) + " : " + NumberFormat.getInstance(Locale.US).format(totalOffPrice) + " " + getString(R.string.unit_toman)));

        mOffCodeAdapter = new AdUserOffCodes(this, lstOffCodes);

        rcUserOffCodes.setAdapter(mOffCodeAdapter);
        rcUserOffCodes.setLayoutManager(new LinearLayoutManager(this));


        // Picking a row hands its position to onOffCodeSelected, which reads the code from
        // lstOffCodes at that index.
        rcUserOffCodes.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            onOffCodeSelected(view, position);
        }));

        // A factor with a fixed discount locks the code field and shows the total minus that
        // discount, floored at 0. For example, a 100000 total with 30000 off shows 70000, and with
        // 120000 off it shows 0.
        if (mFactor.getOffPrice() > 0) {
            int finalprice = (totalFactorPrice - mFactor.getOffPrice()) < 0 ? 0 : totalFactorPrice - mFactor.getOffPrice();

            txtOffCode.setEnabled(false);

            btnOffCode.setEnabled(false);

            txtOffCode.setText(TextFormatter.format(CommonUtils.formatNumber(mFactor.getOffPrice()) + getString(R.string.unit_toman) + " " + getString(R.string.discount) + " " + getString(R.string.for_code) + " " + mFactor.getOffCode()));

            lbl_PaymentMethodPrice.setText(TextFormatter.format(getString(R.string.payment_price) + " : " + NumberFormat.getInstance(Locale.US).format(finalprice) + " " + getString(R.string.unit_toman)));

        } else if (mFactor.getOffPercent() > 0) {

            int offprice = (int) (totalFactorPrice * factorDiscount) / 100;
            int finalprice = totalFactorPrice;

            // With a percent discount the code field is locked too, and the shown price is the
            // factor's total price unreduced.
            txtOffCode.setEnabled(false);

            btnOffCode.setEnabled(false);

            txtOffCode.setText(TextFormatter.format(mFactor.getOffPercent() + "% " + getString(R.string.discount) + " " + getString(R.string.for_code) + " " + mFactor.getOffCode()));

            lbl_PaymentMethodPrice.setText(TextFormatter.format(getString(R.string.payment_price) + " : " + NumberFormat.getInstance(Locale.US).format(mFactor.getTotalPrice()) + " " + getString(R.string.unit_toman)));
        }

        // The three boxes act as one choice: ticking one unchecks the other two, which fires their
        // listeners with isChecked false, a case every handler ignores.
        chk_CreditPayment.setOnCheckedChangeListener((buttonView, isChecked) -> onCreditChecked(chk_InPlacePayment, chk_OnlinePayment, btnPayment, buttonView, isChecked));

        chk_InPlacePayment.setOnCheckedChangeListener((buttonView, isChecked) -> onInPlaceChecked(chk_CreditPayment, chk_OnlinePayment, btnPayment, buttonView, isChecked));

        chk_OnlinePayment.setOnCheckedChangeListener((buttonView, isChecked) -> onOnlineChecked(chk_InPlacePayment, chk_CreditPayment, btnPayment, buttonView, isChecked));

        btnCancel.setOnClickListener(v -> onCancelClicked(v));

        btnOffCode.setOnClickListener(v -> onSetOffCodeClicked(v));

        btnPayment.setOnClickListener(v -> onPaymentClicked(v));


        mDialog.show();

    }

    private void onOffCodeSelected(View view, int position) {

        // A code is sent for checking as soon as it is picked. A refusal clears offCode, which
        // lets another pick through.
        if (offCode.isEmpty()) {
            offCode = lstOffCodes.get(position).getCode();
            isOffCodeOk = true;
            onOffCodeAccepted();
        }

    }


    /**
     * Credit is method 1. The label is chosen from currentCredit and totalOffPrice as they stand
     * when the box is ticked; a code accepted later does not relabel the button.
     */
    private void onCreditChecked(CheckBox chk_InPlacePayment, CheckBox chk_OnlinePayment, Button btnPayment, CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            paymentMethod = 1;

            chk_InPlacePayment.setChecked(false);
            chk_OnlinePayment.setChecked(false);
            // With credit below the price to pay, after an accepted code, the action becomes
            // charging the account instead of paying.
            if (currentCredit < totalOffPrice)
                btnPayment.setText(TextFormatter.format(getString(R.string.charge_account)));
            else
                btnPayment.setText(TextFormatter.format(getString(R.string.final_payment)));
        }

    }

    private void onInPlaceChecked(CheckBox chk_CreditPayment, CheckBox chk_OnlinePayment, Button btnPayment, CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            paymentMethod = 3;

            chk_CreditPayment.setChecked(false);
            chk_OnlinePayment.setChecked(false);
            // Online and in-place payment always set final_payment, which replaces a
            // charge_account label left by credit.
            btnPayment.setText(TextFormatter.format(getString(R.string.final_payment)));
        }

    }

    private void onOnlineChecked(CheckBox chk_InPlacePayment, CheckBox chk_CreditPayment, Button btnPayment, CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            paymentMethod = 2;

            chk_InPlacePayment.setChecked(false);
            chk_CreditPayment.setChecked(false);
            btnPayment.setText(TextFormatter.format(getString(R.string.final_payment)));
        }

    }


    private void onCancelClicked(View view) {
        mDialog.dismiss();
    }

    private void onSetOffCodeClicked(View view) {
        // offCode keeps the typed text from here on, so a later list pick is ignored until a
        // refusal clears it. Empty input is refused with a toast; anything else is sent for
        // checking.
        offCode = txtOffCode.getText().toString();

        if (offCode.equals("")) {
            isOffCodeOk = false;
            UiUtils.showToast(this, getString(R.string.off_code_is_empty));
        } else {
            isOffCodeOk = true;
            onOffCodeAccepted();
        }
    }

    private void onOffCodeAccepted() {
        // Sends the current code with the factor id; the answer arrives in onOffCodeResult.
        presenter.checkOffCode(userCredit, userName, factorId, offCode);
    }

    /**
     * As SetPayment: a fixed price comes off the price before tax, a percent of it otherwise, and
     * the 9% tax is taken again; a refused code is dropped so another may be tried.
     */
    @Override
    public void onOffCodeResult(int status, int price, int percent) {
        if (status == 0) {
            isOffCodeOk = false;
            offCode = "";
            UiUtils.showToast(this, getString(R.string.off_code_not_valid));
        } else {
            // For a price of 100000 with 20000 off this gives 80000, so totalOffPrice is 80000 +
            // 7200 = 87200. With 15 percent it gives 85000, so the total is 85000 + 7650 = 92650.
            // Integer division truncates, so 100001 at 15 percent takes off only 15000.
            int offPrice = price > 0 ? Math.max(0, mFactor.getPrice() - price) : mFactor.getPrice() - mFactor.getPrice() * percent / 100;
            totalOffPrice = offPrice + (int) (offPrice * 0.09);
            txtOffCode.setEnabled(false);
            btnOffCode.setEnabled(false);
            // The label is read from mDialog's view. That dialog exists, because a code can only
            // be sent from it.
            TextView lbl_PaymentMethodPrice = mDialog.getCustomView().findViewById(R.id.lbl_PaymentMethodPrice);
            lbl_PaymentMethodPrice.setText(TextFormatter.format(getString(R.string.payment_price) + " : " + NumberFormat.getInstance(Locale.US).format(totalOffPrice) + " " + getString(R.string.unit_toman)));
        }
    }

    @Override
    public void showCredit(int credit) {
        // The server counts credit in rials; the prices here are in toman.
        currentCredit = credit / 10;
    }

    private void onPaymentClicked(View view) {

        // btnPayment clicked
        if (paymentMethod == 1 && currentCredit < totalOffPrice) {
            Intent intent = new Intent(this, ChargeAccountActivity.class);
            startActivity(intent);
        } else {
            ProgressUtils.show(this);
            presenter.submitPayment(userCredit, userName, factorId, paymentMethod, offCode);
        }
    }

    @Override
    public void showOffCodes(ArrayList<UserOffCode> offCodes) {
        // The adapter exists only once a dialog has been built; before that, deliveries just fill
        // the list it will later wrap.
        lstOffCodes.addAll(offCodes);
        if (mOffCodeAdapter != null)
            mOffCodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPayFinished(int status) {
        ProgressUtils.hide();
        // Only status 1000 acts: the dialog closes, this screen reopens for the same factor to
        // show its new state, and this instance finishes. Any other status only hides the
        // progress.
        if (status == 1000) {
            mDialog.dismiss();
            startActivity(createIntent(this, factorId));
            // Online payment goes on at the gateway, on the page SetPayment opens for an order.
            if (paymentMethod == 2)
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://payments.example/payment/factorPayment/" + factorId + "/" + userCredit + "/" + userName)));
            finish();
        }
    }


    private void fetchFactor() {
        presenter.loadFactor(userCredit, userName, factorId);
    }


    /**
     * Chooses the layout from the factor's payment method and status, fills the labels and price
     * fields, and finally makes the content visible. It needs a non-empty serviceList for the
     * availability checks.
     */
    private void renderFactor() {


        // A nonzero payment method hides tax and pay controls; only method 2 with payment status 0
        // brings the pay button back.
        if (mFactor.getPaymentMethod() != 0) {
            mActivityFactorDataBinding.lblTax.setVisibility(View.GONE);
            mActivityFactorDataBinding.btnPayFactor.setVisibility(View.GONE);
            mActivityFactorDataBinding.lblNotAvailable.setVisibility(View.GONE);

            if (mFactor.getPaymentMethod() == 2 && mFactor.getPaymentStatus() == 0) {
                mActivityFactorDataBinding.btnPayFactor.setVisibility(View.VISIBLE);
                // An available first-service date sends the factor again through submitFactor;
                // otherwise paying is blocked and the button offers a new order.
                if (ServiceChecker.isAvailable(serviceList.get(0).getDate())) {
                    submitFactor(serviceList.get(0).getDate(), serviceList.get(0).getTime());
                } else {
                    mActivityFactorDataBinding.lblNotAvailable.setVisibility(View.VISIBLE);
                    mActivityFactorDataBinding.btnPayFactor.setText(TextFormatter.format(getString(R.string.add_new_order)));
                    canPayFactor = false;

                }
            }
        } else {

            mActivityFactorDataBinding.lblTax.setVisibility(View.VISIBLE);
            mActivityFactorDataBinding.btnPayFactor.setVisibility(View.VISIBLE);
            mActivityFactorDataBinding.btnPayFactor.setText(getString(R.string.pay));

            // An unpaid factor takes the same availability check, and when it fails the tax label
            // is hidden as well.
            if (ServiceChecker.isAvailable(serviceList.get(0).getDate())) {
                submitFactor(serviceList.get(0).getDate(), serviceList.get(0).getTime());
            } else {
                mActivityFactorDataBinding.lblTax.setVisibility(View.GONE);
                mActivityFactorDataBinding.lblNotAvailable.setVisibility(View.VISIBLE);
                mActivityFactorDataBinding.btnPayFactor.setText(TextFormatter.format(getString(R.string.add_new_order)));
                canPayFactor = false;

            }
        }

        if (serviceList.size() > 0)
            mActivityFactorDataBinding.lblServiceTitle.setText(TextFormatter.format(serviceList.get(0).getTitle()));


        if (serviceList.size() != 0)
            mActivityFactorDataBinding.lblDateTime.setText(serviceList.get(0).getDate() + " - " + getString(R.string.hour) + " " + serviceList.get(0).getTime());
        else
            mActivityFactorDataBinding.lblDateTime.setText(CommonUtils.formatDateTime(this, mFactor.getDate()));

        // Payment status 0 shows the status text in red; any other status shows it in green.
        if (mFactor.getPaymentStatus() == 0) {
            mActivityFactorDataBinding.lblStatus.setTextColor(getResources().getColor(R.color.redColor));
        } else
            mActivityFactorDataBinding.lblStatus.setTextColor(getResources().getColor(R.color.greenColor));

        mActivityFactorDataBinding.lblPaymentMethod.setText(CommonUtils.getPaymentMethodName(this, mFactor.getPaymentMethod()));

        mActivityFactorDataBinding.lblStatus.setText(CommonUtils.getFactorStatusText(this, mFactor.getPaymentStatus()));

        mAdapter.notifyDataSetChanged();

        // A discounted factor hides the plain price and shows its total in the discounted label.
        // An undiscounted one hides that label and shows tax and total instead.
        if (mFactor.getOffPercent() > 0) {

            factorDiscount += mFactor.getOffPercent();
            int offPrice = (int) (mFactor.getTotalPrice() * factorDiscount) / 100;
            int finalPrice = mFactor.getTotalPrice();

            mActivityFactorDataBinding.lblPrice.setVisibility(View.GONE);

            mActivityFactorDataBinding.lblDiscountedPrice.setText(TextFormatter.format(CommonUtils.formatNumber(mFactor.getTotalPrice()) + getString(R.string.unit_toman)));
        } else if (mFactor.getOffPrice() > 0) {

            int finalPrice = mFactor.getTotalPrice() - mFactor.getOffPrice();

            mActivityFactorDataBinding.lblPrice.setVisibility(View.GONE);

            mActivityFactorDataBinding.lblDiscountedPrice.setText(TextFormatter.format(CommonUtils.formatNumber(mFactor.getTotalPrice()) + getString(R.string.unit_toman)));

        } else {
            mActivityFactorDataBinding.lblDiscountedPrice.setVisibility(View.GONE);

            mActivityFactorDataBinding.lblTax.setText(getString(R.string.tax) + " : " + TextFormatter.format(CommonUtils.formatNumber(mFactor.getTax()) + getString(R.string.unit_toman)));

            mActivityFactorDataBinding.lblPrice.setText(TextFormatter.format(CommonUtils.formatNumber(mFactor.getTotalPrice()) + getString(R.string.unit_toman)));
        }

        // Both totals reset to the factor's total on each render, which discards any code discount
        // applied in a dialog.
        totalFactorPrice = totalOffPrice = mFactor.getTotalPrice();

        mActivityFactorDataBinding.layContent.setVisibility(View.VISIBLE);

    }

    /**
     * Joins every service's comma-separated options from mFactor, not from serviceList, with '+'.
     * For example, options "a,b" and "c" give "a+b+c". It then asks the presenter to create a
     * factor for this date, time and category.
     */
    private void submitFactor(String date, String time) {

        String options = "";

        for (Service service : mFactor.getServices()) {
            String[] ss = service.getOptions().split(",");

            for (String s : ss) {
                if (!options.isEmpty())
                    options += "+";
                options += s;
            }

        }


        presenter.createFactor(date, time, options, mFactor.getCategoryId());
    }


}
