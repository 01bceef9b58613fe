/*
 * Lists priced service options in a RecyclerView, each row showing the title, the list price, the
 * discount percent and the price left to pay. Rows are inflated through the context's
 * LayoutInflater, and each bind works out the payment price from the item's price and percent
 * before writing the four labels.
 */
package com.zalvivex.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class AdFactorService extends RecyclerView.Adapter<AdFactorService.ViewHolder> {

  private Context mContext;

  /**
   * The empty list built here is replaced by the constructor's argument, so the adapter reads the
   * caller's list directly.
   */
  private ArrayList<LoaderData> lstOptions = new ArrayList<>();


  public AdFactorService(Context context, ArrayList<LoaderData> lst) {
    lstOptions = lst;
    mContext = context;
  }


  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(mContext).inflate(R.layout.row_factor_service_option, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, int position) {
    LoaderData loaderData = lstOptions.get(position);

    // The product is taken before dividing and integer division truncates: price 12345 at 10
    // percent gives 123450 / 100 = 1234 off, leaving 11111 to pay.
    int discountPrice = loaderData.getPrice() * loaderData.getOffPercent() / 100;

    int paymentPrice = loaderData.getPrice() - discountPrice;

    holder.lblService.setText(TextFormatter.format(loaderData.getTitle()));
    // NumberFormat with Locale.US groups digits with commas, so 12345 becomes "12,345" before
    // TextFormatter runs.
    holder.lblPrice.setText(TextFormatter.format(NumberFormat.getNumberInstance(Locale.US).format(loaderData.getPrice())));
    holder.lblDiscount.setText(TextFormatter.format(loaderData.getOffPercent() + "%"));
    // The payment price is written as a plain number, without the grouping or TextFormatter
    // applied to the other labels.
    holder.lblPaymentPrice.setText(paymentPrice + "");

  }




  @Override public int getItemCount() {
    return lstOptions.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lbl_RowFactorServiceOptionPaymentPrice) public TextView lblPaymentPrice;
    @BindView(R.id.lbl_RowFactorServiceOptionDiscount) public TextView lblDiscount;
    @BindView(R.id.lbl_RowFactorServiceOptionPrice) public TextView lblPrice;
    @BindView(R.id.lbl_RowFactorOptionService) public TextView lblService;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
