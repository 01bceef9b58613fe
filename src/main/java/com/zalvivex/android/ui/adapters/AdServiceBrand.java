/*
 * Presents car brands in a RecyclerView with a cell layout inflated from the activity, one cell
 * per CarModel in the list given to the constructor. ButterKnife gives the holder a brand label, a
 * title label and a nested list; binding writes only the brand label, from the model's formatted
 * title.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.data.model.api.CarModel;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class AdServiceBrand extends RecyclerView.Adapter<AdServiceBrand.ViewHolder> {

  private Activity mAct;

  private ArrayList<CarModel> lstBrands;

  public AdServiceBrand(Activity act, ArrayList<CarModel> brands) {
    mAct = act;
    lstBrands = brands;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mAct.getLayoutInflater().inflate(R.layout.cell_add_service_brand, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    CarModel model = lstBrands.get(position);

    // lblBrandTitle and mListView are never written here, so they keep what the cell layout gives
    // them.
    holder.lblBrand.setText(TextFormatter.format(model.getTitle()));
  }

  @Override public int getItemCount() {
    return lstBrands.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lbl_CellAddServiceBrand) public TextView lblBrand;
    @BindView(R.id.lbl_CellAddServiceBrandTitle) public TextView lblBrandTitle;
    @BindView(R.id.lst_CellAddServiceBrand) public RecyclerView mListView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
