/*
 * Lists account charge packs. Each row shows a base price, a gift amount and a buy button that
 * leads to a payment page. The button on the last row opens a custom-amount dialog, and the button
 * on any other row opens a confirmation dialog for that pack. Confirming either dialog dismisses
 * it and opens a payment URL built from the pack number or the typed amount, the user id and the
 * key. The URL opens in a Custom Tab on API 16 and up, and in a plain view intent below that. The
 * current dialog, its builder and the chosen pack number are shared fields that are overwritten
 * each time a dialog opens.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.data.model.api.AccountPack;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.TextFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AdChargePacks extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mAct;
    /**
     * The empty list is replaced by the constructor argument, which is kept by reference.
     */
    private ArrayList<AccountPack> lstPacks = new ArrayList<>();
    private int userId;
    /**
     * Holds whichever dialog was built last; the pay and back handlers dismiss whatever this
     * points to at click time.
     */
    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;
    private String salt;
    /**
     * One-based pack number taken from the tapped row position; onPackPayClick reads it into the
     * URL.
     */
    private int packId;
    private String packType = "";
    private String packPrice = "";


    /**
     * key is stored as salt and becomes a path segment of every payment URL.
     */
    public AdChargePacks(Activity act, int uid, String key, ArrayList<AccountPack> pList) {
        mAct = act;
        userId = uid;
        salt = key;
        lstPacks = pList;
    }


    @Override
    public int getItemCount() {
        return lstPacks.size();
    }

    public ViewHolder buildChargeViewHolder(ViewGroup parent, int viewType) {
        View view = mAct.getLayoutInflater().inflate(R.layout.cell_charge_pack, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindPack((ViewHolder) holder, position);
    }

    /**
     * The gift amount is offNum minus baseNum: base 50000 and off 60000 show 10000 with the gift
     * label.
     */
    public void bindPack(ViewHolder holder, final int position) {
        final AccountPack pack = lstPacks.get(position);

        /* SET TEXT */
        if (pack.getBaseNum() > 0) {
            String mBase = pack.getBase() + " " + mAct.getString(R.string.unit_toman);
            holder.lblBasePrice.setText(TextFormatter.format(mBase));
        } else {
            holder.lblBasePrice.setText(TextFormatter.format(pack.getBase()));
        }

        int mGift = pack.getOffNum() - pack.getBaseNum();
        holder.lblGiftPrice.setText(TextFormatter.format(AppUtils.formatNumber(mGift) +
                " " + mAct.getString(R.string.toman_gift)));

        /* CLICK BUTTON */
        holder.btnCharge.setOnClickListener(view -> onPackChargeClick(position, pack, view));
    }

    private void onPackChargeClick(int position, AccountPack pack, View view) {
        // The last position always acts as the custom-amount entry, whatever pack it holds. With
        // four packs, position 3 opens the custom dialog, and position 0 sets packId to 1 and
        // opens the pack prompt.
        if (position == lstPacks.size() - 1) {
            /* CHOOSE CUSTOM AMOUNT */

            showCustomChargeDialog();

        } else {
            /* SET PAYMENT INFORMATION */
            packId = position + 1;

            /* SHOW DIALOG */
            showPackDialog(pack);
        }
    }

    /**
     * Builds a fresh dialog on each call, replacing mDialog, so the pay and back buttons always
     * act on this instance.
     */
    private void showPackDialog(AccountPack pack) {

        /* BUILD DIALOG */
        mBuilder = new MaterialDialog.Builder(mAct).customView(R.layout.dlg_charge_prompt, false);
        mDialog = mBuilder.build();

        /* GET VIEW */
        View v = mDialog.getCustomView();

        /* BIND VIEW */
        TextView lblTypeTitle = (TextView) v.findViewById(R.id.lbl_ChargePromptChargeTitle);
        TextView lblDiscountTitle = (TextView) v.findViewById(R.id.lbl_ChargePromptDiscountTitle);
        TextView lblPriceTitle = (TextView) v.findViewById(R.id.lbl_ChargePromptPriceTitle);

        TextView lblType = (TextView) v.findViewById(R.id.lbl_ChargePromptCharge);
        TextView lblDiscount = (TextView) v.findViewById(R.id.lbl_ChargePromptDiscount);
        TextView lblPrice = (TextView) v.findViewById(R.id.lbl_ChargePromptPrice);
        Button btnPayment = (Button) v.findViewById(R.id.btn_ChargePromptPay);
        Button btnCancel = (Button) v.findViewById(R.id.btn_ChargePromptCancel);

        /* LISTEN TO CLICKS */
        btnPayment.setOnClickListener(view -> onPackPayClick(view));
        btnCancel.setOnClickListener(view -> dismissPackDialog(view));

        /* SET TEXTS */
        lblTypeTitle.setText(TextFormatter.format(mAct.getString(R.string.charge_amount)));
        lblDiscountTitle.setText(TextFormatter.format(mAct.getString(R.string.discount)));
        lblPriceTitle.setText(TextFormatter.format(mAct.getString(R.string.payment_price)));

        String realPrice = java.text.NumberFormat.getNumberInstance(Locale.US).format(pack.getBaseNum());
        String discountPrice = java.text.NumberFormat.getNumberInstance(Locale.US).format(pack.getOffNum() - pack.getBaseNum());
        // chargePrice works out to offNum, and all three figures use US grouping. Base 50000 with
        // off 60000 gives a charge of 60,000, a discount of 10,000 and a price of 50,000.
        String chargePrice = java.text.NumberFormat.getNumberInstance(Locale.US).format(pack.getBaseNum() + (pack.getOffNum() - pack.getBaseNum()));

        lblType.setText(chargePrice + " " + mAct.getString(R.string.unit_toman));
        lblDiscount.setText(discountPrice + " " + mAct.getString(R.string.unit_toman));
        // As in the row label, the currency unit follows the price only when the base is positive.
        if (pack.getBaseNum() > 0) {
            lblPrice.setText(realPrice + " " + mAct.getString(R.string.unit_toman));
        } else {
            lblPrice.setText(realPrice);
        }
        btnPayment.setText(TextFormatter.format(mAct.getString(R.string.payment)));
        btnCancel.setText(TextFormatter.format(mAct.getString(R.string.back)));

        /* SHOW IT */
        mDialog.show();
    }

    private void onPackPayClick(View view) {
        // Dismissed before leaving for the browser; packId was set by onPackChargeClick just
        // before this dialog opened.
        mDialog.dismiss();
        openPaymentUrl("https://payments.example/payment/creditChargePayment/" + packId +
                "/" + userId + "/" + salt);
    }

    private void dismissPackDialog(View view) {
        mDialog.dismiss();
    }

    private void showCustomChargeDialog() {
        /* BUILD DIALOG */
        mBuilder = new MaterialDialog.Builder(mAct).customView(R.layout.dlg_custom_charge, false);
        mDialog = mBuilder.build();
        // The window background is set transparent so that only the custom layout is drawn.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        /* GET VIEW */
        View v = mDialog.getCustomView();

        /* BINDVIEW */
        TextView lblTitle = (TextView) v.findViewById(R.id.lbl_Title);
        final EditText txtPrice = (EditText) v.findViewById(R.id.txt_CustomChargePrice);
        Button btnPay = (Button) v.findViewById(R.id.btn_Payment);
        Button btnCancel = (Button) v.findViewById(R.id.btn_Cancel);

        /* SET BUTTON TEXTS */
        btnCancel.setText(TextFormatter.format(mAct.getString(R.string.back)));
        btnPay.setText(TextFormatter.format(mAct.getString(R.string.charge)));

        /* SET TEXT */
        lblTitle.setText(TextFormatter.format(mAct.getString(R.string.custom_price)));

        /* LISTEN TO CLICKS */
        btnCancel.setOnClickListener(view -> dismissCustomDialog(view));
        // The field is passed in so its text is read at click time, not when the dialog is built.
        btnPay.setOnClickListener(view -> onCustomPayClick(txtPrice, view));

        /* SHOW IT */
        mDialog.show();
    }

    private void dismissCustomDialog(View view) {
        mDialog.dismiss();
    }

    private void onCustomPayClick(EditText txtPrice, View view) {
        String strPrice = txtPrice.getText().toString();

        // Only an empty field is rejected. The toast leaves the dialog open, and any other text
        // goes into the URL as typed.
        if (strPrice.isEmpty()) {
            UiUtils.showToast(mAct, mAct.getString(R.string.price_is_empty));
        } else {
            /* DISMISS DIALOG */
            mDialog.dismiss();

            /* CHARGE */
            openPaymentUrl("https://payments.example/payment/creditChargePayment/100" + "/" + userId +
                    "/" + salt + "/" + strPrice);
        }
    }

    /**
     * On API 16 and up a Custom Tab with the primary colour as toolbar is used. NO_HISTORY keeps
     * it off the back stack once the user leaves it, and NEW_TASK starts it in its own task.
     */
    private void openPaymentUrl(String url) {
        if (Build.VERSION.SDK_INT >= 16) {
            CustomTabsIntent intent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(mAct, R.color.colorPrimary))
                    .setShowTitle(true)
                    .build();
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.launchUrl(mAct, Uri.parse(url));
        } else {
            /* OPEN WEB */
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Below API 16 the URL is handed to any app that handles a view intent.
            mAct.startActivity(webIntent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildChargeViewHolder(parent, viewType);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /* VIEWS */
        @BindView(R.id.lbl_CellChargePackBasePrice)
        public TextView lblBasePrice;
        @BindView(R.id.lbl_CellChargePackGiftPrice)
        public TextView lblGiftPrice;
        @BindView(R.id.btn_CellChargePack)
        public Button btnCharge;


        /* CONSTRUCTOR */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, since btnCharge is unset until then. The label is
            // set once per holder, not on each bind.
            btnCharge.setText(TextFormatter.format(mAct.getString(R.string.buy)));
        }
    }
}
