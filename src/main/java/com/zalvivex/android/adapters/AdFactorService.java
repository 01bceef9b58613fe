/*
 * Shows service options as invoice rows, each with a title, a list price, a discount percent and
 * the price left to pay. onCreateViewHolder inflates row_factor_service_option and binds the
 * holder through ButterKnife. onBindViewHolder derives the amounts from the option at that
 * position.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.database.ServiceOption;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AdFactorService extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mAct;
    private ArrayList<ServiceOption> lstOptions = new ArrayList<>();

    public AdFactorService(Activity act, ArrayList<ServiceOption> list) {
        mAct = act;
        lstOptions = list;
    }


    @Override
    public int getItemCount() {
        return lstOptions.size();
    }

    public ViewHolder buildOptionViewHolder(ViewGroup parent, int viewType) {
        View view = mAct.getLayoutInflater().inflate(R.layout.row_factor_service_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOption((ViewHolder) holder, position);
    }

    public void bindOption(ViewHolder holder, int position) {
        ServiceOption so = lstOptions.get(position);
        // The price string is parsed as an int, and non-numeric text throws NumberFormatException.
        // The discount uses integer division, so fractions are dropped: price 12345 at 10 gives
        // 1234 off and a payment of 11111.
        int mDiscount = ((Integer.parseInt(so.getPrice())
                * so.getDiscount()) / 100);
        int paymentPrice = Integer.parseInt(so.getPrice()) - mDiscount;

        /* SET TEXT */
        holder.lblService.setText(TextFormatter.format(so.getTitle()));
        // The list price gets US comma grouping (12,345), while the payment price below is shown
        // as plain digits (11111).
        holder.lblPrice.setText(TextFormatter.format(java.text.NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(so.getPrice()))));
        // "%s%%" renders a discount of 10 as "10%".
        holder.lblDiscount.setText(TextFormatter.format(String.format("%s%%", so.getDiscount())));
        holder.lblPaymentPrice.setText("" + paymentPrice);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildOptionViewHolder(parent, viewType);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /* VIEWS */
        @BindView(R.id.lbl_RowFactorServiceOptionPaymentPrice)
        public TextView lblPaymentPrice;
        @BindView(R.id.lbl_RowFactorServiceOptionDiscount)
        public TextView lblDiscount;
        @BindView(R.id.lbl_RowFactorServiceOptionPrice)
        public TextView lblPrice;
        @BindView(R.id.lbl_RowFactorOptionService)
        public TextView lblService;


        /* CONSTRUCTOR */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
