/*
 * Shows the user's discount codes in a RecyclerView, one row per UserOffCode, with the code, its
 * value and the reason. The value label is chosen per row as either a fixed amount followed by the
 * localized currency unit string, or a percent.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.data.model.api.UserOffCode;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class AdUserOffCodes extends RecyclerView.Adapter<AdUserOffCodes.ViewHolder> {

  private Activity mAct;

  /**
   * Replaced by the caller's list in the constructor, so the rows follow that list directly.
   */
  private ArrayList<UserOffCode> lstOffCodes = new ArrayList<>();


  public AdUserOffCodes(Activity context, ArrayList<UserOffCode> lst) {
    mAct = context;
    lstOffCodes = lst;
  }


  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = mAct.getLayoutInflater().inflate(R.layout.row_user_off_codes, parent, false);
    return new ViewHolder(v);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, int position) {

    UserOffCode offCode = lstOffCodes.get(position);

    holder.lblOffCode.setText(TextFormatter.format(offCode.getCode()));
    // Both checks run in order, so when amount and percent are both non-zero the percent text set
    // second wins: amount 5000 with percent 10 ends as "10 %".
    if (offCode.getAmount() != 0) {
      holder.lblValue.setText(TextFormatter.format(offCode.getAmount() + " " + mAct.getString(R.string.unit_toman)));
    }

    if (offCode.getPercent() != 0) {
      holder.lblValue.setText(TextFormatter.format((offCode.getPercent() + " %")));
    }

    // The reason goes through TextFormatter like the other labels.
    holder.lblReason.setText(TextFormatter.format(offCode.getReason()));
  }

  @Override public int getItemCount() {
    return lstOffCodes.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lbl_RowUserOffCodeReason) public TextView lblReason;
    @BindView(R.id.lbl_RowUserOffCodeValue) public TextView lblValue;
    @BindView(R.id.lbl_RowUserOffCode) public TextView lblOffCode;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
