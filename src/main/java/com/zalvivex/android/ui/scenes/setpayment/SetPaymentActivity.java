/*
 * Payment screen for one factor. It reads the factor id, pre-tax price and tax from the intent,
 * then loads the user's off codes and credit through the view model. It lets the user pick credit,
 * gateway or direct payment, verifies discount codes, and submits the payment. Shared fields tie
 * the steps together: paymentMethod records the chosen method, isOffCodeOk switches the price used
 * from totalPrice to offPrice, and currentCredit and canPayWithCredit decide whether credit covers
 * the price. Each server result returns through a SetPaymentView callback, so setNavigator must
 * run before any request. After a successful payment, the gateway method opens a browser page and
 * the other methods open the result screen.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.api.UserOffCode;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivitySetPaymentBinding;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.adapters.OffCodeAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.AnalyticsLogger;
import com.zalvivex.android.utils.extras.BranchLinkHelper;

import java.util.ArrayList;

public class SetPaymentActivity extends BaseActivity implements OffCodeAdapter.OffCodeListener, SetPaymentView {

    /**
     * Read in onCreate after super.onCreate; every view update goes through it.
     */
    private ActivitySetPaymentBinding mActivitySetPaymentBinding;
    /**
     * Replaced with a new adapter each time setupOffCodeList runs; showOffCodes notifies whichever
     * adapter is current.
     */
    private OffCodeAdapter mAdapter;

    /**
     * From the "Factor Id" extra; it is sent with off-code checks and payments, and built into the
     * gateway URL.
     */
    private int factorId = 0;
    /**
     * Holds the last code typed or tapped; onPayClicked clears it unless the server accepted it.
     */
    private String offCode = "";
    /**
     * Written only by updatePayButton, which runs when credit is selected. While it is false,
     * choosing gateway or direct greys the credit tile instead of restoring its border, which
     * happens before credit has ever been selected.
     */
    private boolean canPayWithCredit = false;
    private int paymentMethod = 0;/*0: none, 1: credit, 2: gateway, 3: direct*/
    /**
     * Pre-tax price from the intent; a discount never changes it, because the discounted price
     * goes to offPrice.
     */
    private int totalPrice = 0;
    /**
     * Starts as the tax from the intent. When a code is accepted it is replaced by 9% of offPrice,
     * truncated to an integer.
     */
    private int taxPrice = 0;
    /**
     * Discounted pre-tax price; it is only meaningful while isOffCodeOk is true.
     */
    private int offPrice = 0;
    private String offCodeText = "";

    /**
     * Credit in toman, set by showCredit. It stays 0 until the credit response arrives, so until
     * then choosing credit counts as not enough for any positive price.
     */
    private int currentCredit = 0;

    /**
     * Set true by an accepted code and false by a rejected one. It decides whether offPrice or
     * totalPrice is compared with credit.
     */
    private boolean isOffCodeOk = false;
    /**
     * showOffCodes appends to this list, so a second response adds its codes after the first;
     * onOffCodeSelected indexes into it by adapter position.
     */
    private ArrayList<UserOffCode> offCodeList = new ArrayList<>();

    /**
     * Set by SetPaymentActivityInjector.injectViewModel before onCreate, which calls setNavigator
     * on it straight away.
     */
    SetPaymentViewModel viewModel;

    /**
     * The three extra keys must match those read in onCreate; servicePrice is stored as the
     * pre-tax totalPrice.
     */
    public static Intent createIntent(Context context, int factorId, int servicePrice, int taxPrice) {
        return new Intent(context, SetPaymentActivity.class)
                .putExtra("Factor Id", factorId)
                .putExtra("Payment Price", servicePrice)
                .putExtra("Tax Price", taxPrice);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_payment;
    }

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    public SetPaymentViewModel initDataBinding() {
        return viewModel;
    }

    /**
     * Shows the label "payment price: total + tax", for example 100000 + 9000 formatted as 109000
     * toman. It then rebuilds the off-code list and returns all three method tiles to the
     * bordered, unselected look.
     */
    public void refreshView() {
        mActivitySetPaymentBinding.lblPaymentPrice.setText(getString(R.string.payment_price) + " : " + CommonUtils.formatNumber(totalPrice + taxPrice) + " " + getString(R.string.unit_toman));

        setupOffCodeList();

        markCreditAvailable();
        markGatewayBorder();
        markDirectBorder();
    }

    /**
     * selectCreditMethod also runs updatePayButton, which may grey the credit tile right away when
     * credit is short. The other two tiles are reset to borders.
     */
    @Override
    public void onCreditSelected() {
        selectCreditMethod();
        markGatewayBorder();
        markDirectBorder();
    }

    /**
     * Selects the gateway tile, then resets the credit tile, to its border or to grey depending on
     * the last credit check, and resets the direct tile to its border.
     */
    @Override
    public void onGatewaySelected() {
        selectGatewayMethod();
        if (canPayWithCredit)
            markCreditAvailable();
        else
            deselectCredit();

        markDirectBorder();
    }

    /**
     * Mirror of onGatewaySelected for the direct method; here the gateway tile is the one reset to
     * its border.
     */
    @Override
    public void onDirectPaymentSelected() {
        selectDirectMethod();
        if (canPayWithCredit)
            markCreditAvailable();
        else
            deselectCredit();

        markGatewayBorder();
    }

    /**
     * Status 0 rejects the code. Otherwise a fixed price takes precedence over a percent. Fixed
     * example: totalPrice 50000 and price 10000 give offPrice 40000, tax 3600 and a label of
     * 43600. Percent example: totalPrice 50000 at 20% gives a discount of 10000, offPrice 40000
     * and tax 3600. canPayWithCredit is not recomputed here, but onPayClicked compares against
     * offPrice directly.
     */
    @Override
    public void onOffCodeResult(int status, int price, int percent) {

        if (status == 0) {
            //invalid off code
            mActivitySetPaymentBinding.txtOffCode.setEnabled(true);
            mActivitySetPaymentBinding.btnApplyOffCode.setEnabled(true);
            UiUtils.showToast(SetPaymentActivity.this, getString(R.string.off_code_not_valid));
            // On rejection the label returns to the undiscounted total plus the current taxPrice,
            // and the input is enabled again so another code can be tried.
            mActivitySetPaymentBinding.lblPaymentPrice.setText(CommonUtils.formatNumber(totalPrice + taxPrice) + " " + getString(R.string.unit_toman));
            isOffCodeOk = false;
        } else {
            //valid off code
            if (price > 0) {
                offPrice = totalPrice - price;
                // A discount larger than the price is floored at 0, so both the price and the tax
                // become 0.
                if (offPrice < 0) offPrice = 0;
                taxPrice = (int) (offPrice * 0.09);
                mActivitySetPaymentBinding.lblPaymentPrice.setText(CommonUtils.formatNumber(offPrice + taxPrice) + " " + getString(R.string.unit_toman));
                // An accepted code locks the input and the apply button; the text field is reused
                // to describe the discount.
                mActivitySetPaymentBinding.txtOffCode.setEnabled(false);
                mActivitySetPaymentBinding.btnApplyOffCode.setEnabled(false);
                mActivitySetPaymentBinding.txtOffCode.setText(CommonUtils.formatNumber(price) + getString(R.string.unit_toman) + " " + getString(R.string.discount) + " " + getString(R.string.for_code) + " " + offCode);
                offCodeText = getString(R.string.off_code) + offCode + " : " + CommonUtils.formatNumber(price + taxPrice) + getString(R.string.unit_toman);
            } else if (percent > 0) {
                // This local holds the discount amount and hides the field; the field, written as
                // this.offPrice, gets the discounted price.
                int offPrice = (totalPrice * percent) / 100;
                this.offPrice = totalPrice - offPrice;
                taxPrice = (int) (this.offPrice * 0.09);
                mActivitySetPaymentBinding.lblPaymentPrice.setText(getString(R.string.payment_price) + " : " + CommonUtils.formatNumber(this.offPrice + taxPrice) + " " + getString(R.string.unit_toman));
                mActivitySetPaymentBinding.txtOffCode.setEnabled(false);
                mActivitySetPaymentBinding.btnApplyOffCode.setEnabled(false);
                mActivitySetPaymentBinding.txtOffCode.setText(percent + "% " + getString(R.string.discount) + " " + getString(R.string.for_code) + " " + offCode);
                offCodeText = getString(R.string.off_code) + offCode + " : " + percent + "% " + getString(R.string.discount);
            }

            if (offCode == AppConstants.deviceId)
                AppConstants.deviceId = "";

            // The code is reported to BranchLinkHelper only when AppConstants.userToken contains
            // "OffCode". It is always logged to AnalyticsLogger as a purchase id.
            if (AppConstants.userToken.contains("OffCode"))
                BranchLinkHelper.trackAddOffCode(this, offCode);

            AnalyticsLogger.logPurchaseId(offCode);
            isOffCodeOk = true;
        }
    }

    /**
     * An empty field shows a toast and sends no request; otherwise the typed text is verified as
     * the current offCode.
     */
    @Override
    public void onApplyOffCodeClicked() {
        offCode = mActivitySetPaymentBinding.txtOffCode.getText().toString();

        if (offCode.isEmpty()) {
            UiUtils.showToast(SetPaymentActivity.this, getString(R.string.off_code_is_empty));
            return;
        }

        verifyOffCode();
    }

    @Override
    public void onPayClicked() {
        // Method codes: 0 none, 1 credit, 2 gateway, 3 direct. Credit below the price, offPrice
        // once a code is accepted, opens the charge screen instead of paying.
        if (paymentMethod == 0) {
            UiUtils.showToast(SetPaymentActivity.this, getString(R.string.please_choose_payment_method));
        } else if (paymentMethod == 1 && currentCredit < (isOffCodeOk ? offPrice : totalPrice)) {
            startActivity(ChargeAccountActivity.createIntent(this));
        } else {
            // A typed or tapped code that was rejected, or never confirmed, is sent as an empty
            // string, so the payment goes through at the full price.
            if (!isOffCodeOk) offCode = "";

            viewModel.submitPayment(userCredit, userName, factorId, paymentMethod, offCode);
        }
    }

    /**
     * Called by the view model only after a payment response with status 1000. The gateway method
     * opens a payment page built from the factor id and user values; credit and direct payment
     * open the result screen with status 1. This activity is not finished in either case.
     */
    @Override
    public void onPayFinished() {
        if (paymentMethod == 2) {
            openUrlInBrowser("https://payments.example/payment/factorPayment/" + factorId + "/" + userCredit + "/" + userName);
        } else {
            startActivity(ServiceResultActivity.createIntent(SetPaymentActivity.this, 1));
        }
    }

    /**
     * The list is hidden only when, after the append, it holds no codes at all.
     */
    @Override
    public void showOffCodes(ArrayList<UserOffCode> userOffCodes) {
        offCodeList.addAll(userOffCodes);
        if(offCodeList.size() == 0) {
            mActivitySetPaymentBinding.rvOffCodes.setVisibility(View.GONE);
        } else {
            mActivitySetPaymentBinding.rvOffCodes.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Verifies the tapped code without typing it into the field; an accepted result later writes
     * the discount description there.
     */
    @Override
    public void onOffCodeSelected(int position) {
        offCode = offCodeList.get(position).getCode();
        verifyOffCode();
    }

    @Override
    public void showCredit(int credit) {
        // The server counts credit in rials; the prices here are in toman.
        currentCredit = credit / 10;
        mActivitySetPaymentBinding.lblCurrentCredit.setText(CommonUtils.formatNumber(currentCredit) + " " + getString(R.string.unit_toman));
    }

    @Override
    public void onCancelClicked() {
        showCancelDialog();
    }

    /**
     * The extras are read before refreshView, which shows totalPrice + taxPrice; missing extras
     * leave both at 0. The navigator is set before the two requests that follow, because their
     * results call back into this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivitySetPaymentBinding = (ActivitySetPaymentBinding) getViewDataBinding();
        viewModel.setNavigator(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            factorId = extras.getInt("Factor Id");
            totalPrice = extras.getInt("Payment Price");
            taxPrice = extras.getInt("Tax Price");
        }

        // The transparent window background lets the screen beneath show through around the
        // layout.
        getWindow().setBackgroundDrawable (new ColorDrawable(Color.TRANSPARENT));

        refreshView();
        loadCredit();
        fetchFactor();
    }

    private void openUrlInBrowser(String url) {

        // Android 4.1 (API 16) and later use a Custom Tab with the primary colour and page title.
        // NO_HISTORY keeps the tab off the back stack once the user leaves it. Older versions fall
        // back to a plain ACTION_VIEW intent.
        if (Build.VERSION.SDK_INT >= 16) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(SetPaymentActivity.this, R.color.colorPrimary))
                    .setShowTitle(true)
                    .build();
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(SetPaymentActivity.this, Uri.parse(url));
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
    }

    /**
     * Calls loadUserDetails, whose response is the user's off-code list and arrives in
     * showOffCodes.
     */
    private void loadCredit() {
        viewModel.loadUserDetails(userCredit, userName);
    }

    /**
     * Calls fetchCredit, whose response arrives in showCredit and sets currentCredit.
     */
    private void fetchFactor() {
        viewModel.fetchCredit(userCredit, userName);
    }

    private void setupOffCodeList() {
        // The third argument turns on reverseLayout, so the horizontal list is laid out from the
        // end.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        mActivitySetPaymentBinding.rvOffCodes.setLayoutManager(linearLayoutManager);

        mAdapter = new OffCodeAdapter(offCodeList);
        mAdapter.setListener(this);
        mActivitySetPaymentBinding.rvOffCodes.setAdapter(mAdapter);
    }

    /**
     * Fills the tile, sets method 1, then runs updatePayButton. That can grey the tile again and
     * change the button to charge account while paymentMethod stays 1, so onPayClicked then opens
     * the charge screen.
     */
    private void selectCreditMethod() {
        mActivitySetPaymentBinding.layoutCredit.setBackgroundResource(R.drawable.blue_background_view);
        mActivitySetPaymentBinding.lblCredit.setTextColor(getResources().getColor(R.color.colorWhite));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgCredit, R.color.colorWhite);
        paymentMethod = 1;
        updatePayButton();
    }

    /**
     * Resets the pay button text because a failed credit check may have left it as charge account.
     * The other tiles are reset by the caller.
     */
    private void selectGatewayMethod() {
        mActivitySetPaymentBinding.layoutGateway.setBackgroundResource(R.drawable.blue_background_view);
        mActivitySetPaymentBinding.lblGateway.setTextColor(getResources().getColor(R.color.colorWhite));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgGateway, R.color.colorWhite);
        paymentMethod = 2;
        mActivitySetPaymentBinding.btnPay.setText(getString(R.string.pay));
    }

    private void selectDirectMethod() {
        mActivitySetPaymentBinding.layoutDirect.setBackgroundResource(R.drawable.blue_background_view);
        mActivitySetPaymentBinding.lblDirect.setTextColor(getResources().getColor(R.color.colorWhite));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgDirect, R.color.colorWhite);
        paymentMethod = 3;
        mActivitySetPaymentBinding.btnPay.setText(getString(R.string.pay));
    }

    /**
     * Grey look used when credit cannot cover the price.
     */
    private void deselectCredit() {
        mActivitySetPaymentBinding.layoutCredit.setBackgroundResource(R.drawable.gray_background_view);
        mActivitySetPaymentBinding.lblCredit.setTextColor(getResources().getColor(R.color.colorGrayText));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgCredit, R.color.colorGrayText);
    }

    /**
     * Bordered look for a tile that is available but not selected; markGatewayBorder and
     * markDirectBorder do the same for their tiles.
     */
    private void markCreditAvailable() {
        mActivitySetPaymentBinding.layoutCredit.setBackgroundResource(R.drawable.blue_border_view);
        mActivitySetPaymentBinding.lblCredit.setTextColor(getResources().getColor(R.color.colorDarkText));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgCredit, R.color.colorDarkText);
    }

    private void markGatewayBorder() {
        mActivitySetPaymentBinding.layoutGateway.setBackgroundResource(R.drawable.blue_border_view);
        mActivitySetPaymentBinding.lblGateway.setTextColor(getResources().getColor(R.color.colorDarkText));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgGateway, R.color.colorDarkText);
    }

    private void markDirectBorder() {
        mActivitySetPaymentBinding.layoutDirect.setBackgroundResource(R.drawable.blue_border_view);
        mActivitySetPaymentBinding.lblDirect.setTextColor(getResources().getColor(R.color.colorDarkText));
        UiUtils.tintImage(SetPaymentActivity.this, mActivitySetPaymentBinding.imgDirect, R.color.colorDarkText);
    }

    /**
     * Compares the pre-tax price, offPrice when a code is accepted and totalPrice otherwise, with
     * currentCredit; equal counts as enough. Example: offPrice 40000 with credit 39000 gives
     * charge account, canPayWithCredit false and a grey tile.
     */
    private void updatePayButton() {
        if (isOffCodeOk) {
            if (offPrice > currentCredit) {
                mActivitySetPaymentBinding.btnPay.setText(getString(R.string.charge_account));
                canPayWithCredit = false;
                deselectCredit();
            } else {
                canPayWithCredit = true;
                mActivitySetPaymentBinding.btnPay.setText(getString(R.string.pay));
            }
        } else {
            if (totalPrice > currentCredit) {
                mActivitySetPaymentBinding.btnPay.setText(getString(R.string.charge_account));
                canPayWithCredit = false;
                deselectCredit();
            } else {
                canPayWithCredit = true;
                mActivitySetPaymentBinding.btnPay.setText(getString(R.string.pay));
            }
        }
    }

    /**
     * Sends the current offCode; the verdict comes back through onOffCodeResult.
     */
    private void verifyOffCode() {
        viewModel.applyOffCode(userCredit, userName, factorId, offCode);
    }

    /**
     * Builds the dialog from a custom layout with a transparent window so the layout's own shape
     * shows. Confirm goes to onCancelConfirmed; the other button only dismisses the dialog.
     */
    private void showCancelDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(SetPaymentActivity.this)
                .customView(R.layout.dialog_cancel_service, false)
                .build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogHolder = dialog.getCustomView();

        TextView textView = dialogHolder.findViewById(R.id.lblMessage);
        textView.setText(getString(R.string.cancel_service_message));

        dialogHolder.findViewById(R.id.btnConfirm).setOnClickListener(v -> onCancelConfirmed(dialog, v));
        dialogHolder.findViewById(R.id.btnCancel).setOnClickListener(v -> onCancelDismissed(dialog, v));

        dialog.show();
    }

    /**
     * Dismisses the dialog before leaving, then clears the task so that ServiceChooserActivity is
     * its only screen, and finishes this activity.
     */
    private void onCancelConfirmed(MaterialDialog dialog, View v) {
        dialog.dismiss();

        Intent intent = new Intent(SetPaymentActivity.this, ServiceChooserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private static void onCancelDismissed(MaterialDialog dialog, View v) {
        dialog.dismiss();
    }
}
