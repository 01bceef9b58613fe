/*
 * Lists the options of one brand with price, discount and price after discount, and a checkbox per
 * option. Checked positions are kept in lstSelected so recycled rows show the right state; each
 * check or uncheck records or drops a PriceInfo in priceMap, reports a signed price change to the
 * hosting ActAddService, and logs an event. The host Activity must be an ActAddService, since
 * updatePrice casts it.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.helpers.EventTracker;
import com.zalvivex.android.database.ServiceOption;
import com.zalvivex.android.zalvivex.ActAddService;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.PriceInfo;
import com.zalvivex.android.tools.TextFormatter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdServiceOptions extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Activity mAct;
    private List<ServiceOption> lstOptions;
    private ArrayList<Integer> lstSelected = new ArrayList<>();
    private HashMap<String, PriceInfo> priceMap = new HashMap<>();

    public AdServiceOptions(Activity mAct, List<ServiceOption> lstOptions)
    {
        this.mAct = mAct;
        this.lstOptions = lstOptions;
    }

    @Override
    public int getItemCount()
    {
        return lstOptions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mAct.getLayoutInflater().inflate(R.layout.cell_service_option, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, final int Id)
    {
        final ServiceOption option = lstOptions.get(Id);
        // Prices are whole numbers held in strings and discounts whole percents; int division
        // truncates, e.g. price "199999" at 15 gives 2999985 / 100 = 29999, so paymentPrice is
        // 170000.
        int discount = ((Integer.parseInt(option.getPrice()) * option.getDiscount()) / 100);
        int paymentPrice = Integer.parseInt(option.getPrice()) - discount;

        holder.lblService.setText(TextFormatter.format(option.getTitle()));
        // Prices are grouped with US-locale separators whatever the device locale, e.g. 170000
        // shows as 170,000.
        holder.lblPrice.setText(TextFormatter.format(
                NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(option.getPrice()))));

        holder.lblDiscount.setText(TextFormatter.format(option.getDiscount() + "%"));

        holder.lblPaymentPrice.setText(
                NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt("" + paymentPrice)));

        // A null subtitle hides the view; the else branch must make it visible again because a
        // recycled row may have been hidden.
        if(option.getSubTitle() == null)
            holder.lblSubTitle.setVisibility(View.GONE);
        else
        {
            holder.lblSubTitle.setVisibility(View.VISIBLE);
            holder.lblSubTitle.setText(TextFormatter.format(option.getSubTitle()));
        }

        // The checked state follows the selection; the earlier listener is detached first.
        holder.chkAddService.setOnCheckedChangeListener(null);
        // setChecked runs while no listener is attached, so restoring the state on a recycled row
        // does not call onOptionChecked, which would add the position again and send the price to
        // the activity twice.
        holder.chkAddService.setChecked(lstSelected.contains(Id));

        // Tapping anywhere on the row toggles the checkbox, which fires the listener set below.
        holder.itemView.setOnClickListener(view -> toggleChecked(holder, view));
        holder.chkAddService.setOnCheckedChangeListener(
                (chkAddService, isChecked) -> onOptionChecked(Id, option, chkAddService, isChecked));
    }


    // method is 1 when the option is added and -1 when it is removed
    private void updatePrice(int position, int method, String optionId)
    {
        // All three values are multiplied by method so removal sends negative deltas: price 200000
        // at 15% gives 200000, 15 and 170000 when added, and -200000, -15 and -170000 when
        // removed, because disc is (-200000 * -15) / 100 = 30000 either way.
        PriceInfo info = new PriceInfo();

        info.setPrice(method * Integer.parseInt(lstOptions.get(position).getPrice()));
        info.setDiscount(method * lstOptions.get(position).getDiscount());
        int disc = info.getPrice() * info.getDiscount() / 100;
        info.setPaymentPrice(method * (Integer.parseInt(lstOptions.get(position).getPrice()) - disc));

        // priceMap holds the added PriceInfo per option id; removal drops the entry instead of
        // storing the negative one.
        if(method == 1)
            priceMap.put(optionId, info);
        else
            priceMap.remove(optionId);

        ((ActAddService)mAct).updatePrices(info.getPrice(), info.getPaymentPrice(), info.getDiscount());
    }


    /**
     * Returns the live map, not a copy, so the caller sees later checks and unchecks.
     */
    public HashMap<String, PriceInfo> getPriceMap()
    {
        return priceMap;
    }

    final void onOptionChecked(int Id, ServiceOption option, CompoundButton chkAddService, boolean isChecked)
    {
        if(isChecked)
        {
            lstSelected.add(Id);
            updatePrice(Id, 1, "" + option.getId());
            EventTracker.trackOptionSelected(lstOptions.get(Id).getTitle());
        }
        else
        {
            // Integer.valueOf makes this remove the stored value rather than the element at index
            // Id.
            lstSelected.remove(Integer.valueOf(Id));
            updatePrice(Id, -1, "" + option.getId());
            EventTracker.trackOptionDeselected(lstOptions.get(Id).getTitle());
        }
    }

    private static void toggleChecked(ViewHolder holder, View view)
    {
        holder.chkAddService.toggle();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.lbl_CellAddServiceOptionPaymentPrice)
        public TextView lblPaymentPrice;

        @BindView(R.id.lbl_CellAddServiceOptionDiscount)
        public TextView lblDiscount;

        @BindView(R.id.lbl_CellAddServiceOptionPrice)
        public TextView lblPrice;

        @BindView(R.id.lbl_CellAddServiceOption)
        public TextView lblService;

        @BindView(R.id.chk_CellAddService)
        public CheckBox chkAddService;

        @BindView(R.id.lbl_CellAddServiceSubTitle)
        public TextView lblSubTitle;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
