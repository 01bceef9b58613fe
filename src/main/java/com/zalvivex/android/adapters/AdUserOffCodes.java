/*
 * Shows a list of discount codes in a RecyclerView, one inflated row per UserOffCode, with its
 * code, value and reason passed through TextFormatter. The adapter keeps the caller's list by
 * reference, so changes to that list appear once the RecyclerView is notified. Each holder looks
 * up its views once through ButterKnife and is reused across bindings.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.UserOffCode;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

public class AdUserOffCodes extends RecyclerView.Adapter<AdUserOffCodes.ViewHolder> {

    private Activity mAct;
    /**
     * The empty list from the initializer is always replaced by the constructor argument; a null
     * argument makes getItemCount throw.
     */
    private ArrayList<UserOffCode> lstOffCodes = new ArrayList<>();

    public AdUserOffCodes(Activity mAct, ArrayList<UserOffCode> lstOffCodes) {
        this.mAct = mAct;
        this.lstOffCodes = lstOffCodes;
    }

    @Override
    public int getItemCount() {
        return lstOffCodes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View v = mAct.getLayoutInflater().inflate(R.layout.row_user_off_codes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        UserOffCode offCode = lstOffCodes.get(pos);
        holder.lblOffCode.setText(TextFormatter.format(offCode.getCode()));
        // Amount and percent are checked in turn, so when both are nonzero the percent text wins:
        // amount 5000 with percent 10 shows "10 %". When both are zero, lblValue is not set and
        // keeps whatever a recycled row showed before.
        if (offCode.getAmount() != 0) {
            holder.lblValue.setText(TextFormatter.format(offCode.getAmount() + " " + mAct.getString(R.string.unit_toman)));
        }
        if (offCode.getPercent() != 0) {
            holder.lblValue.setText(TextFormatter.format(offCode.getPercent() + " %"));
        }
        holder.lblReason.setText(TextFormatter.format(offCode.getReason()));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_RowUserOffCodeReason)
        public TextView lblReason;
        @BindView(R.id.lbl_RowUserOffCodeValue)
        public TextView lblValue;
        @BindView(R.id.lbl_RowUserOffCode)
        public TextView lblOffCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
