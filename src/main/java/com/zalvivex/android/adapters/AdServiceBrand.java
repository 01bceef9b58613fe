/*
 * Shows a list of brands, each cell holding the brand title and a nested list of that brand's
 * options. Option adapters are created lazily on first bind and cached by position in
 * mOptionAdapters, so the same adapter, and the selections it holds, is reattached whenever a cell
 * is rebound.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.ServiceBrand;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public class AdServiceBrand extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Activity mAct;
    private ArrayList<ServiceBrand> lstBrands;
    /**
     * Keyed by list position; entries stay for the adapter's lifetime, so if lstBrands were
     * reordered a position would get the options adapter first made for the brand that stood
     * there.
     */
    private HashMap<Integer, AdServiceOptions> mOptionAdapters = new HashMap<>();

    public AdServiceBrand(Activity act, ArrayList<ServiceBrand> brands)
    {
        mAct = act;
        lstBrands = brands;
    }

    @Override
    public int getItemCount()
    {
        return lstBrands.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mAct.getLayoutInflater().inflate(R.layout.cell_add_service_brand, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Each brand keeps one options adapter, so options checked in the nested list stay checked
     * when a row is rebound.
     */
    public void bindViewHolder(final ViewHolder holder, final int Id)
    {
        ServiceBrand brand = lstBrands.get(Id);

        holder.lblBrand.setText(TextFormatter.format(brand.getTitle()));

        // On the first bind of position 2, for example, an AdServiceOptions is built from that
        // brand's options and stored under 2; later binds of 2 reuse it.
        AdServiceOptions adBrand = mOptionAdapters.get(Id);
        if(adBrand == null)
        {
            adBrand = new AdServiceOptions(mAct, brand.getOptions());
            mOptionAdapters.put(Id, adBrand);
        }

        // The nested list gets a fresh vertical layout manager and the cached adapter on every
        // bind, replacing whatever the recycled cell showed.
        holder.mListView.setLayoutManager(new LinearLayoutManager(mAct));
        holder.mListView.setAdapter(adBrand);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.lbl_CellAddServiceBrand)
        public TextView lblBrand;


        @BindView(R.id.lbl_CellAddServiceBrandTitle)
        public TextView lblBrandTitle;

        @BindView(R.id.lst_CellAddServiceBrand)
        public RecyclerView mListView;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
