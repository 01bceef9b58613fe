/*
 * Shows the account-charging screen: a two-column grid of credit packs fetched through
 * ChargeAccountViewModel, the user's current credit and a gift-code box. The view model calls back
 * through ChargeAccountView to fill the list, show the credit and confirm gift codes. Tapping a
 * pack opens a confirmation dialog that sends the user to a payment URL in a Custom Tab or the
 * browser. The injected viewModel must be set before onCreate, which links it as navigator, reads
 * the launch extras, then builds the toolbar, views and adapter before any request is made. The
 * launch extras decide whether Back returns normally or restarts HomeActivity.
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.api.AccountPack;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ChargeAccountBinding;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.RtlGridLayoutManager;
import com.zalvivex.android.tools.RecyclerItemClickListener;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.AccountPackAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.BranchLinkHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ChargeAccountActivity extends BaseActivity implements AccountPackAdapter.AccountPackListener,
        ChargeAccountView {

    private ChargeAccountBinding mActivityChargeAccountBinding;
    /**
     * Backs the adapter directly: showPacks appends to it in place and then notifies, so the
     * adapter and this list must stay the same object.
     */
    private ArrayList<AccountPack> packList = new ArrayList<>();
    private AccountPackAdapter mAdapter;

    /**
     * packId, packType and packPrice hold the last tapped grid position; they are filled in
     * onPackPositionSelected.
     */
    private int packId;
    private String packType = "";
    private String packPrice = "";
    private String currentCredit = "";
    private int credit;
    /**
     * A value of 1 makes Back restart HomeActivity in a fresh task instead of returning; it is set
     * from the extras in onCreate.
     */
    private int isFromPayment = 0;
    /**
     * Holds the link parameters from the launch extras, where a "code" entry prefills the gift
     * code box; onCreate replaces it with the extra, which may be null.
     */
    private HashMap<String,String> branchParameters = new HashMap<>();

    ChargeAccountViewModel viewModel;

    /**
     * Returns the injected field, which stays null until
     * ChargeAccountMembersInjector.injectViewModel has run.
     */
    public ChargeAccountViewModel initDataBinding() { return viewModel; }

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_account;
    }

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, ChargeAccountActivity.class);
    }

    public void setupViews(){
        setupDrawer(mActivityChargeAccountBinding.drawerLayout);

        // Shows zero until the response from loadCredit reaches showCredit.
        mActivityChargeAccountBinding.lblCredit.setText(getString(R.string.your_current_credit) + " : " + 0 + " " + getString(R.string.unit_toman));

        // Must run after onCreate has read the extras, because branchParameters is replaced there.
        if (branchParameters != null){
            if (branchParameters.containsKey("code")){
                mActivityChargeAccountBinding.txtGiftCode.setText(branchParameters.get("code"));
                BranchLinkHelper.trackGiftCodeSet(this, branchParameters.get("code"));
            }
        }
    }

    //region Methods of Charge View

    @Override
    public void showPacks(List<AccountPack> packs) {
        // Server packs come first, and a custom-amount pack built from zeros and an empty string
        // is appended as the last cell.
        packList.addAll(packs);
        packList.add(new AccountPack(0, 0,
                        getString(R.string.custom_credit_pack),
                      0, 0, ""));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCredit(int amount) {
        // The amount is divided by 10 with integer division before formatting, so 125000 shows as
        // 12500 and 125 shows as 12.
        mActivityChargeAccountBinding.lblCredit.setText(getString(R.string.your_current_credit)
                + " : " + (AppUtils.formatNumber(amount/10) + " "
                + getString(R.string.unit_toman)));
    }

    @Override
    public void applyGiftCode() {
        // Only an empty code is stopped here; any other text goes to the server together with
        // userCredit and userName.
        String code = mActivityChargeAccountBinding.txtGiftCode.getText().toString();
        if (code.isEmpty()){
            UiUtils.showToast(this, getString(R.string.code_not_empty));
            return;
        }
        viewModel.applyGiftCode(userCredit, userName, code);
    }

    @Override
    public void onGiftCodeApplied() {
        // Reloads the credit so the label shows the balance the server reports after the code.
        loadCredit();

        UiUtils.showToast(this, getString(R.string.gift_code_successfully));
    }

    //endregion

    @Override
    public void onPackSelected(AccountPack pack) {
        // The dialog uses a custom layout, and its window background is made transparent so only
        // the layout's own card shows.
        final MaterialDialog md = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_charge_prompt, false).build();
        md.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View layout = md.getCustomView();

        // Price is getBaseNum, gift is getOffNum minus getBaseNum, and total adds them back, which
        // equals getOffNum; for example, base 50000 with off 60000 gives price 50000, gift 10000
        // and total 60000.
        String price = CommonUtils.formatNumber(pack.getBaseNum());
        String gift  = CommonUtils.formatNumber(pack.getOffNum() - pack.getBaseNum());
        String total = CommonUtils.formatNumber(pack.getBaseNum() + (pack.getOffNum() - pack.getBaseNum()));

        ((TextView)layout.findViewById(R.id.lblIncreaseCredit)).setText(total + " " + getString(R.string.unit_toman));
        ((TextView) layout.findViewById(R.id.lblGiftCredit)).setText(gift + " " + getString(R.string.unit_toman));
        ((TextView) layout.findViewById(R.id.lblPayment)).setText(price + " " + getString(R.string.unit_toman));

        layout.findViewById(R.id.btnPayment).setOnClickListener((v) -> {
            // The dialog is dismissed before the app leaves for the payment page.
            md.dismiss();

            // The path carries the pack id, then userCredit and userName, as successive segments.
            String url = "https://service.example/payment/creditChargePayment/"
                    + pack.getId()
                    + "/" + userCredit
                    + "/" + userName
                    ;
            openUrl(url);
        });

        layout.findViewById(R.id.closeCard).setOnClickListener((v) -> {
            md.dismiss();
        });


        md.show();
    }

    @Override
    public void onEmptyPackSelected() {
        final MaterialDialog md = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_custom_charge, false).build();
        md.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View layout = md.getCustomView();

        EditText txtPrice = layout.findViewById(R.id.txtPrice);

        layout.findViewById(R.id.btnPayment).setOnClickListener((v) -> {
            String price = txtPrice.getText().toString();
            // Only empty input is rejected; the text goes into the URL exactly as typed.
            if (price.isEmpty()) {
                UiUtils.showToast(this, getString(R.string.price_is_empty));
                return;
            }

            md.dismiss();
            // Uses the same path as a pack payment, with the fixed segment 100 in the place of the
            // pack id and the typed price added as a final segment.
            String url = "https://service.example/payment/creditChargePayment/100"
                    + "/" + userCredit
                    + "/" + userName
                    + "/" + price
                    ;
            openUrl(url);
        });

        layout.findViewById(R.id.closeCard).setOnClickListener((v) -> {
            md.dismiss();
        });

        md.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is fetched first because every setup step below reads views from it.
        this.mActivityChargeAccountBinding = (ChargeAccountBinding) getViewDataBinding();
        // Registers this activity as the ChargeAccountView the view model calls back on; this
        // throws NullPointerException if injection has not set viewModel.
        this.viewModel.setNavigator(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            isFromPayment = bundle.getInt("Is From Payment");
            branchParameters = (HashMap<String,String>)bundle.getSerializable("Branch Parameters");

            if (branchParameters != null){
                // Any non-empty link parameter map forces isFromPayment to 1, so a screen opened
                // from a link also restarts HomeActivity on Back.
                if (branchParameters.keySet().size() > 0){
                    isFromPayment = 1;
                }
            }
        }

        currentCredit = NumberFormat.getNumberInstance(Locale.US).format(credit) + " " + getString(R.string.unit_toman);

        setupToolbar();
        setupViews();
        // The adapter must exist before loadPacks, because showPacks notifies it.
        setupPackList();

        // packList is still empty at this point on a new instance, so the fetch runs.
        if (packList.size() == 0) {
            loadPacks();
        }

        // Credit is requested on every creation, alongside the packs.
        loadCredit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set again on every resume, so the value also holds after returning from another screen.
        selectedMenuItem = 4;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved as a parcelable list under "Packs", which requires AccountPack to be Parcelable.
        outState.putParcelableArrayList("Packs", packList);
    }

    @Override
    public void onBackPressed() {
        if (isFromPayment == 1){
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TASK combined with NEW_TASK drops this screen and everything below it, leaving
            // HomeActivity as the only activity in the new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    private void setupToolbar() {
        // Clearing first keeps a repeated call from stacking a second toolbar.
        mActivityChargeAccountBinding.toolbarContainer.removeAllViews();
        // Inflated with no parent and added to toolbarContainer at the end of this method.
        View toolbarView = getLayoutInflater()
                .inflate(R.layout.toolbar_shared, null);

        View backCard = toolbarView.findViewById(R.id.backCard);
        View menuCard = toolbarView.findViewById(R.id.menuCard);
        TextView lblTitle = toolbarView.findViewById(R.id.lblToolbarTitle);

        backCard.setOnClickListener(this::onBackClicked);
        menuCard.setOnClickListener(this::onMenuClicked);


        lblTitle.setText(TextFormatter.format(getString(R.string.charge_account)));

        mActivityChargeAccountBinding.toolbarContainer.addView(toolbarView);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onMenuClicked(View view) {
        toggleDrawer();
    }

    private void setupPackList() {
        // Lays the packs out in two columns using the RTL grid layout manager.
        mActivityChargeAccountBinding.recyclerPacks.setLayoutManager(new RtlGridLayoutManager(ChargeAccountActivity.this, 2));


        mAdapter = new AccountPackAdapter(packList);
        // The adapter reports pack taps back to this activity as its listener.
        mAdapter.setListener(this);
        mActivityChargeAccountBinding.recyclerPacks.setAdapter(mAdapter);

        // This touch listener runs alongside the adapter's listener and only records the tapped
        // position.
        mActivityChargeAccountBinding.recyclerPacks.addOnItemTouchListener(new RecyclerItemClickListener(this, this::onPackPositionSelected));
    }

    private void onPackPositionSelected(View view, int index) {
        // packId is 1-based, so index 0 gives 1; packType wraps the pack's getBase text in the
        // charge prefix and the unit, and packPrice takes getOff.
        packId = index + 1;
        packType = getString(R.string.charge) + " " + packList.get(index).getBase() + " " + getString(R.string.unit_toman);
        packPrice = packList.get(index).getOff();
    }

    private void loadPacks() {
        this.viewModel.fetchPacks();
    }

    /**
     * Uses the same userCredit and userName that the payment URLs carry.
     */
    private void loadCredit() { viewModel.loadCredit(userCredit, userName); }

    public void openUrl(String url) {
        // JELLY_BEAN is API 16; older devices fall back to a plain ACTION_VIEW intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            //Use Custom Tabs
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            // NO_HISTORY keeps the tab off the back stack once the user leaves it, and NEW_TASK
            // starts it in its own task.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(this, Uri.parse(url));
        }else {
            //Use the default browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
