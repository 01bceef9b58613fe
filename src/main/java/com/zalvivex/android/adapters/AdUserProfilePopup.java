/*
 * Shows a RecyclerView row for each string resource ID in the array passed to the constructor.
 * Each row is inflated and bound through ButterKnife, and bindTitle then loads the string for that
 * position and sets it after TextFormatter.convert.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.TextFormatter;

public class AdUserProfilePopup extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mAct;
    /**
     * Each entry must be a string resource ID, or getString throws Resources.NotFoundException.
     * The row count equals the array length, so an empty array shows no rows.
     */
    private int[] arrLabels;

    public AdUserProfilePopup(Activity act, int[] labels) {
        mAct = act;
        arrLabels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTitle((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return arrLabels.length;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = mAct.getLayoutInflater().inflate(R.layout.row_user_profile_popup, parent, false);
        return new AdUserProfilePopup.ViewHolder(view);
    }

    public void bindTitle(ViewHolder holder, int position) {
        // For example, position 2 shows the string whose ID is arrLabels[2].
        holder.lblTitle.setText(TextFormatter.convert(mAct.getString(arrLabels[position])));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_RowUserProfilePopup)
        public TextView lblTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
