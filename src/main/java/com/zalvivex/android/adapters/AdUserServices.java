/*
 * Shows a user's factors in a RecyclerView. Each row lists the first service's address and date,
 * the payment method and status, the total price, and the brand and color of every service, plus
 * buttons to open or cancel the factor. Cancelling runs through confirmDelete, showDeleteDialog,
 * cancelFactor and onServiceCancelled in that order. A dialog asks for confirmation, then
 * FactorHelper sends the cancel with the user id and salt read at construction. The callback hides
 * progress, hides the row's button and triggers a refresh. The dialog lives in a field shared by
 * all rows, so the callback dismisses whichever dialog was shown last.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.database.DaoSession;
import com.zalvivex.android.zalvivex.ActShowFactor;
import com.zalvivex.android.zalvivex.ZalviVexApp;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.helpers.FactorHelper;
import com.zalvivex.android.helpers.MessageHelper;
import com.zalvivex.android.helpers.RefreshHelper;
import com.zalvivex.android.models.Factor;
import com.zalvivex.android.models.Service;
import com.zalvivex.android.tools.DateFormatter;
import com.zalvivex.android.tools.PrefUtils;
import com.zalvivex.android.tools.ProgressHelper;
import com.zalvivex.android.tools.ServiceRepository;
import com.zalvivex.android.tools.TextFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AdUserServices extends RecyclerView.Adapter<AdUserServices.ViewHolder> {

    private Activity mAct;
    private ArrayList<Factor> lstFactors = new ArrayList<>();

    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;

    /**
     * The user id and salt are read once from preferences in the constructor, with defaults 0 and
     * empty, and passed with every cancel request; later preference changes are not seen.
     */
    private int userId = 0;
    private String salt = "";

    Application application;
    DaoSession database;
    private ServiceRepository mRepository;
    private FactorHelper mFactorHelper;

    public AdUserServices(Activity mAct, ArrayList<Factor> lstFactors) {
        this.mAct = mAct;
        this.lstFactors = lstFactors;
        ((ZalviVexApp) mAct.getApplication()).getComponents().inject(this);

        this.mRepository = new ServiceRepository(mAct);
        this.mFactorHelper = new FactorHelper(mAct);

        this.userId = PrefUtils.getInt(mAct, "User Id", 0);
        this.salt = PrefUtils.getString(mAct, "Salt", "");
    }

    @Override
    public int getItemCount() {
        return lstFactors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mAct.getLayoutInflater().inflate(R.layout.row_user_service, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        Factor factor = lstFactors.get(pos);

        // Payment status 0 colors the status red and any other value green; both branches set a
        // color, so a recycled row never keeps the old one.
        if (factor.getPaymentStatus() == 0) {
            holder.lblStatus.setTextColor(mAct.getResources().getColor(R.color.redColor));
        } else {
            holder.lblStatus.setTextColor(mAct.getResources().getColor(R.color.greenColor));
        }
        // With no services the address is cleared, so a recycled row shows no previous
        // factor's address.
        if (factor.getServices().size() > 0) {
            holder.lblAddress.setText(TextFormatter.format(factor.getServices().get(0).getAddress()));
        } else {
            holder.lblAddress.setText("");
        }
        // Locale.US fixes comma grouping and ASCII digits whatever the device locale;
        // TextFormatter then formats the whole string.
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        // The amount is divided by 10 before the toman unit is added: an amount of 1500000 shows
        // as "150,000" followed by the unit.
        String price = formatter.format(factor.getAmount() / 10) + " " + mAct.getString(R.string.unit_toman);
        holder.lblPrice.setText(TextFormatter.format(price));
        // The method and status titles come from DateFormatter helpers that take the activity and
        // the numeric code.
        holder.lblType.setText(TextFormatter.format(DateFormatter.getPaymentMethodTitle(mAct, factor.getPaymentMethod())));
        holder.lblStatus.setText(TextFormatter.format(DateFormatter.getPaymentStatusTitle(mAct, factor.getPaymentStatus())));
        // Date and hour come from the first service when there is one. A factor without services
        // falls back to getSubdate, formatted by DateFormatter.formatDate.
        if (factor.getServices().size() != 0) {
            String dateStr = factor.getServices().get(0).getServiceDate() + " - " + mAct.getString(R.string.hour) + " " + factor.getServices().get(0).getServiceTime();
            holder.lblDate.setText(dateStr);
        } else {
            holder.lblDate.setText(TextFormatter.format(DateFormatter.formatDate(mAct, factor.getSubdate())));
        }

        // A comma is appended to both strings whenever cars already holds text: two services give
        // something like "BrandA,BrandB" and "ColorA,ColorB". No services leaves both labels
        // empty.
        String cars = "";
        String colors = "";
        for (Service service : factor.getServices()) {
            if (!cars.isEmpty()) {
                cars += ",";
                colors += ",";
            }
            cars += mRepository.getBrandTitle(service.getBrandId());
            colors += mRepository.getColorTitle(service.getColor());
        }
        holder.lblCar.setText(TextFormatter.format(cars));
        holder.lblColor.setText(TextFormatter.format(colors));

        // The cancel button is hidden for payment method 0. Otherwise it shows only when status is
        // 0 and either the method is not 2, or the method is 2 with payment status 1. For example,
        // method 1 with status 0 shows it, method 2 with payment status 0 hides it, and any
        // nonzero status hides it. Every branch sets visibility, so recycled rows are reset.
        if (factor.getPaymentMethod() == 0) {
            holder.btnCancel.setVisibility(View.GONE);
        } else {
            if (factor.getStatus() == 0) {
                if (factor.getPaymentMethod() == 2) {
                    if (factor.getPaymentStatus() == 1) {
                        holder.btnCancel.setVisibility(View.VISIBLE);
                    } else {
                        holder.btnCancel.setVisibility(View.GONE);
                    }
                } else {
                    holder.btnCancel.setVisibility(View.VISIBLE);
                }
            } else {
                holder.btnCancel.setVisibility(View.GONE);
            }
        }

        // Listeners are replaced on every bind, so a recycled holder acts on the factor captured
        // by this bind's lambdas.
        holder.btnCancel.setOnClickListener((View v) -> {
            confirmDelete(factor, holder, v);
        });

        holder.btnDetails.setOnClickListener((View v) -> {
            openFactor(factor, v);
        });

    }

    /**
     * Opens ActShowFactor with the factor id under the "Factor Id" extra; the clicked view is not
     * used.
     */
    private void openFactor(Factor factor, View v) {
        mAct.startActivity(new Intent(mAct, ActShowFactor.class).putExtra("Factor Id", factor.getId()));
    }

    /**
     * This is the package-private entry from the cancel button; it only forwards to
     * showDeleteDialog.
     */
    final void confirmDelete(Factor factor, ViewHolder holder, View v) {
        showDeleteDialog(factor, holder);
    }

    private void showDeleteDialog(Factor factor, ViewHolder holder) {
        // A new builder and dialog are created for each prompt and stored in the fields, replacing
        // earlier ones. The custom layout must contain the four ids looked up below; otherwise
        // findViewById returns null and the next setText throws.
        mBuilder = new MaterialDialog.Builder(mAct)
                .customView(R.layout.dlg_delete_prompt, false);

        mDialog = mBuilder.build();

        View v = mDialog.getCustomView();

        TextView lblTitle = (TextView) v.findViewById(R.id.lbl_DeletePrompt);
        lblTitle.setText(TextFormatter.format(mAct.getString(R.string.delete)));

        TextView lblMsg = (TextView) v.findViewById(R.id.lbl_DeletePromptMessage);
        Button btnDelete = (Button) v.findViewById(R.id.btn_DeletePrompt);
        Button btnBack = (Button) v.findViewById(R.id.btn_DeletePromptBack);

        btnBack.setText(TextFormatter.format(mAct.getString(R.string.back)));
        btnDelete.setText(TextFormatter.format(mAct.getString(R.string.cancel_service)));
        lblMsg.setText(TextFormatter.format(mAct.getString(R.string.are_you_sure)));

        // Back only dismisses the dialog; no request is sent.
        btnBack.setOnClickListener((View v2) -> {
            mDialog.dismiss();
        });

        // Confirming starts the cancel request, and the dialog stays open until onServiceCancelled
        // dismisses it.
        btnDelete.setOnClickListener((View v2) -> {
            cancelFactor(factor, holder, v2);
        });

        mDialog.show();
    }

    private void cancelFactor(Factor factor, ViewHolder holder, View v) {
        // Progress is shown before the request and hidden only in onServiceCancelled. The callback
        // gets the holder captured when the dialog was opened.
        ProgressHelper.show(mAct);
        mFactorHelper.cancelFactor(userId, salt, factor.getId(), output -> onServiceCancelled(holder, output));
    }

    /**
     * Runs when FactorHelper delivers output; output is not read here. The method hides progress,
     * shows the success message, hides this holder's cancel button, dismisses the shared dialog
     * and asks RefreshHelper to reload.
     */
    private void onServiceCancelled(ViewHolder holder, Object output) {
        ProgressHelper.hide();
        MessageHelper.show(mAct, mAct.getString(R.string.service_cancel_successfully));
        // Hiding the button at once stops cancel from being offered again before the refresh
        // rebinds the rows.
        holder.btnCancel.setVisibility(View.GONE);
        mDialog.dismiss();
        RefreshHelper.refresh();
    }

    /**
     * As an inner class, the holder reads mAct to set the fixed title and button texts once per
     * holder, so onBindViewHolder only has to set the values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_RowUserFactorAddressTitle)
        public TextView lblAddressTitle;
        @BindView(R.id.lbl_RowUserFactorAddress)
        public TextView lblAddress;
        @BindView(R.id.lbl_RowUserFactorDateTitle)
        public TextView lblDateTitle;
        @BindView(R.id.lbl_RowUserFactorDate)
        public TextView lblDate;
        @BindView(R.id.lbl_RowUserFactorPaymentTypeTitle)
        public TextView lblTypeTitle;
        @BindView(R.id.lbl_RowUserFactorPaymentType)
        public TextView lblType;
        @BindView(R.id.lbl_RowUserFactorPaymentStatusTitle)
        public TextView lblStatusTitle;
        @BindView(R.id.lbl_RowUserFactorPaymentStatus)
        public TextView lblStatus;
        @BindView(R.id.lbl_RowUserFactorCarTitle)
        public TextView lblCarTitle;
        @BindView(R.id.lbl_RowUserFactorCar)
        public TextView lblCar;
        @BindView(R.id.lbl_RowUserFactorColorTitle)
        public TextView lblColorTitle;
        @BindView(R.id.lbl_RowUserFactorColor)
        public TextView lblColor;
        @BindView(R.id.lbl_RowUserFactorPriceTitle)
        public TextView lblPriceTitle;
        @BindView(R.id.lbl_RowUserFactorPrice)
        public TextView lblPrice;
        @BindView(R.id.btn_RowUserFactorDetails)
        public Button btnDetails;
        @BindView(R.id.btn_RowUserFactorCancel)
        public Button btnCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The titles are set only after ButterKnife.bind, because the fields are null before
            // it; each title is the string followed by " : ".
            this.lblAddressTitle.setText(TextFormatter.format(mAct.getString(R.string.address) + " : "));
            this.lblDateTitle.setText(TextFormatter.format(mAct.getString(R.string.date_time) + " : "));
            this.lblTypeTitle.setText(TextFormatter.format(mAct.getString(R.string.payment_method) + " : "));
            this.lblStatusTitle.setText(TextFormatter.format(mAct.getString(R.string.payment_status) + " : "));
            this.lblCarTitle.setText(TextFormatter.format(mAct.getString(R.string.car) + " : "));
            this.lblColorTitle.setText(TextFormatter.format(mAct.getString(R.string.color) + " : "));
            this.lblPriceTitle.setText(TextFormatter.format(mAct.getString(R.string.total_price) + " : "));
            this.btnDetails.setText(TextFormatter.format(mAct.getString(R.string.details)));
            this.btnCancel.setText(TextFormatter.format(mAct.getString(R.string.cancel_service)));
        }

    }

}
