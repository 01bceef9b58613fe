/*
 * Shows a list of ServiceOption entries as rows that display only each option's formatted title.
 * RecyclerView calls onCreateViewHolder, which inflates row_brand_list through the activity's
 * inflater and lets ButterKnife fill the holder. onBindViewHolder then casts the holder and fills
 * it from the list entry at that position.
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

import java.util.ArrayList;

/**
 * Adapter showing one row per ServiceOption title.
 */
public class AdBrandList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mAct;
    /**
     * Stored as given and never copied, so changes to the caller's list show up in getItemCount
     * and bindBrand; it must not be null.
     */
    private ArrayList<ServiceOption> lstBrands;

    public AdBrandList(Activity mAct, ArrayList<ServiceOption> lstBrands) {
        this.mAct = mAct;
        this.lstBrands = lstBrands;
    }

    @Override
    public int getItemCount() {
        return lstBrands.size();
    }

    public ViewHolder buildBrandViewHolder(ViewGroup parent, int viewType) {
        View view = mAct.getLayoutInflater().inflate(R.layout.row_brand_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindBrand((ViewHolder) holder, position);
    }

    public void bindBrand(ViewHolder holder, int position) {
        ServiceOption so = lstBrands.get(position);
        holder.lblTitle.setText(TextFormatter.format(so.getTitle()));

        // The divider is hidden on every row, whatever the position.
        holder.mLine.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildBrandViewHolder(parent, viewType);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /* VIEWS */
        @BindView(R.id.lbl_RowBrandList)
        public TextView lblTitle;
        @BindView(R.id.line_RowBrandList)
        public View mLine;


        /* CONSTRUCTOR */
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
