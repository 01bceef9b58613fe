/*
 * Shows brand entries in a RecyclerView, one row per item of the list given to the constructor.
 * Rows are inflated through the activity's layout inflater, ButterKnife fills the holder's fields,
 * and each bind writes the entry's formatted title and hides the divider.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.data.model.db.TypesData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class AdBrandList extends RecyclerView.Adapter<AdBrandList.ViewHolder> {

  private Activity mAct;

  /**
   * Kept by reference, so the row count and each position's data come straight from the caller's
   * list.
   */
  private ArrayList<TypesData> lstBrands;

  public AdBrandList(Activity mAct, ArrayList<TypesData> lstBrands) {
    this.mAct = mAct;
    this.lstBrands = lstBrands;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false lets the row take its layout params while
    // RecyclerView attaches it itself.
    View v = mAct.getLayoutInflater().inflate(R.layout.row_brand_list, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    TypesData typesData = lstBrands.get(position);

    holder.lblTitle.setText(TextFormatter.format(typesData.getTitle()));

    // Set on every bind whatever the position, so no row shows the divider.
    holder.mLine.setVisibility(View.GONE);

  }

  @Override public int getItemCount() {
    return lstBrands.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lbl_RowBrandList) public TextView lblTitle;

    @BindView(R.id.line_RowBrandList) public View mLine;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
