/*
 * Lists selectable service options, each cell showing title, list price, discount percent, payment
 * price, an optional subtitle and a checkbox. The selection is kept in the adapter as a list of
 * checked positions, which each bind reads to restore the box. A click anywhere on the cell
 * toggles the box, and the change listener then records or drops the position, updates a price map
 * keyed by option id, and logs the title.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.utils.extras.AnalyticsLogger;
import com.zalvivex.android.data.model.api.PriceInfo;
import com.zalvivex.android.data.model.db.TypesData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdServiceOptions extends RecyclerView.Adapter<AdServiceOptions.ViewHolder> {

  private List<TypesData> lstOptions;
  /**
   * Holds adapter positions boxed as Integer, not ids; a position is added only when its box turns
   * on.
   */
  private ArrayList<Integer> lstSelected = new ArrayList<>();
  /**
   * Keyed by the option id as a string; put replaces an entry with the same key, so options
   * sharing an id share one entry.
   */
  private HashMap<String, PriceInfo> priceMap = new HashMap<>();

  private Activity mAct;

  public AdServiceOptions(Activity mAct, List<TypesData> lstOptions) {
    this.mAct = mAct;
    this.lstOptions = lstOptions;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mAct.getLayoutInflater().inflate(R.layout.cell_service_option, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    TypesData typesData = lstOptions.get(position);

    // getPrice is a string, so parseInt throws NumberFormatException unless it is a plain integer.
    // Price "20000" at 15 percent gives 300000 / 100 = 3000 off and 17000 to pay, shown as
    // "17,000".
    final int discountPrice = (Integer.parseInt(typesData.getPrice()) * typesData.getOffPercent()) / 100;

    final int paymentPrice = Integer.parseInt(typesData.getPrice()) - discountPrice;

    holder.lblService.setText(TextFormatter.format(typesData.getTitle()));

    holder.lblPrice.setText(TextFormatter.format(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(typesData.getPrice()))));
    holder.lblDiscount.setText(TextFormatter.format(typesData.getOffPercent() + "%"));
    holder.lblPaymentPrice.setText(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(paymentPrice + "")));

    // The else branch must make the label visible again, because a recycled holder may have been
    // hidden for an earlier position.
    if (typesData.getSubTitle() == null) {
      holder.lblSubTitle.setVisibility(View.GONE);
    } else {
      holder.lblSubTitle.setVisibility(View.VISIBLE);
      holder.lblSubTitle.setText(TextFormatter.format(typesData.getSubTitle()));
    }

    // Sets the box from the selection with no listener attached, so a recycled holder shows this
    // position's state.
    holder.chkAddService.setOnCheckedChangeListener(null);
    holder.chkAddService.setChecked(lstSelected.contains(position));

    holder.itemView.setOnClickListener(view -> toggleCheckBox(holder, view));

    // The listener is set after the checked state, so the setChecked above fires no listener.
    holder.chkAddService.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckedChange(position, typesData, buttonView, isChecked));
  }

  private static void toggleCheckBox(ViewHolder holder, View view) {
    holder.chkAddService.toggle();
  }

  private void handleCheckedChange(int position, TypesData typesData, CompoundButton buttonView, boolean isChecked) {
    // Checking and unchecking pass the option title to two different AnalyticsLogger methods.
    if (isChecked) {
      lstSelected.add(position);
      updatePriceMap(position, 1, typesData.getId() + "");
      AnalyticsLogger.logScreenName(lstOptions.get(position).getTitle());
    } else {
      // The cast selects remove(Object), which deletes the matching value; remove(int) would treat
      // the position as an index and could throw or drop another entry.
      lstSelected.remove((Integer) position);
      updatePriceMap(position, -1, typesData.getId() + "");
      AnalyticsLogger.logLoginMethod(lstOptions.get(position).getTitle());
    }
  }

  @Override public int getItemCount() {
    return lstOptions.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lbl_CellAddServiceOptionPaymentPrice) public TextView lblPaymentPrice;
    @BindView(R.id.lbl_CellAddServiceOptionDiscount) public TextView lblDiscount;
    @BindView(R.id.lbl_CellAddServiceOptionPrice) public TextView lblPrice;
    @BindView(R.id.lbl_CellAddServiceOption) public TextView lblService;
    @BindView(R.id.chk_CellAddService) public CheckBox chkAddService;
    @BindView(R.id.lbl_CellAddServiceSubTitle) public TextView lblSubTitle;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  // sign is 1 to add the option's prices, -1 to drop them
  private void updatePriceMap(int position, int sign, String key) {
    // Price and percent both carry the sign, so their product is positive either way: with sign
    // -1, price 20000 and percent 15 give (-20000 * -15) / 100 = 3000, and the stored discount is
    // (20000 - 3000) * -1 = -17000.
    PriceInfo priceInfo = new PriceInfo();
    priceInfo.setPrice(Integer.parseInt(lstOptions.get(position).getPrice()) * sign);
    priceInfo.setOffPercent(lstOptions.get(position).getOffPercent() * sign);
    final int discountPrice = (priceInfo.getPrice() * priceInfo.getOffPercent()) / 100;
    priceInfo.setDiscount((Integer.parseInt(lstOptions.get(position).getPrice()) - discountPrice) * sign);

    // Only the adding case keeps the built PriceInfo; removal goes by key alone.
    if (sign == 1) {
      priceMap.put(key, priceInfo);
    } else {
      priceMap.remove(key);
    }
  }
}
