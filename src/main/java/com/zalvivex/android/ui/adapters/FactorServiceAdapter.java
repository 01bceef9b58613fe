/*
 * Renders a service's table rows, each bound to a FactorRowViewModel that also receives the row
 * position. bind sets text colors and a striped background directly on the views, then attaches
 * the view model and runs its bindings. The table therefore reads as a header row followed by
 * alternating item rows.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.FactorServiceItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.factor.FactorRowViewModel;

import java.util.ArrayList;

/**
 * Table rows for one service. Row 0 is an empty header entry that FactorItemAdapter inserts, and the
 * real items start at index 1.
 */
public class FactorServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Replaced by the constructor with the list it is given, used as is with no copy.
     */
    private ArrayList<LoaderData> serviceList = new ArrayList<>();

    public FactorServiceAdapter(ArrayList<LoaderData> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FactorServiceItemBinding mBinding = FactorServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FactorServiceViewHolder(mBinding);
    }

    public class FactorServiceViewHolder extends BaseViewHolder implements FactorRowViewModel.RowListener {

        private FactorServiceItemBinding mBinding;
        private FactorRowViewModel mFactorServiceItemViewModel;

        public FactorServiceViewHolder(FactorServiceItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {
            LoaderData service = serviceList.get(position);

            // The position is passed on so the row view model can tell the header at 0 from the
            // item rows.
            mFactorServiceItemViewModel = new FactorRowViewModel(service, itemView.getContext(), position, this);


            // Each branch sets all three text colors, which recycled holders need: a row that was
            // green for a discount must go back to primary when reused for a full-price row.
            if (position == 0){
                mBinding.quantityView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
                mBinding.priceView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
                mBinding.nameView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
            }else {
                mBinding.quantityView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));

                // Items with getOffPercent() above 0 show name and price in green, while 0 or
                // below keeps them primary. The quantity is primary either way.
                if (service.getOffPercent() > 0){
                    mBinding.priceView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorGreenText));
                    mBinding.nameView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorGreenText));
                }else {
                    mBinding.priceView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                    mBinding.nameView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                }
            }


            // Even positions are white and odd ones light gray, so the header at 0 is white and
            // the first item at 1 is gray. Both cases are set, so recycling leaves no stale color.
            if (position % 2 == 0) {
                mBinding.container.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorWhite));
            } else {
                mBinding.container.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorLightGray));
            }

            mBinding.setViewModel(mFactorServiceItemViewModel);
            mBinding.executePendingBindings();
        }


    }
}
