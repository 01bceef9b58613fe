/*
 * Renders the services as rows of a price table, drawing the first row as a header and striping
 * rows by position. Each bind builds a row view model from the item and its position. It then
 * colors the text by whether the row is the header and whether its item has a discount, and sets
 * the row's background. The caller's list is used directly, and its first element is drawn as the
 * header.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ServiceFactorItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.addservice.ServiceItemViewModel;

import java.util.ArrayList;

public class ServiceFactorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<LoaderData> serviceList = new ArrayList<>();

    public ServiceFactorAdapter(ArrayList<LoaderData> list) {
        this.serviceList = list;
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.bind(position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceFactorItemBinding serviceFactorItemBinding = ServiceFactorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceFactorViewHolder(serviceFactorItemBinding);
    }

    public class ServiceFactorViewHolder extends BaseViewHolder implements ServiceItemViewModel.ServiceItemListener {

        private ServiceItemViewModel mAddServiceFactorItemViewModel;
        private ServiceFactorItemBinding mBinding;

        public ServiceFactorViewHolder(ServiceFactorItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        @Override
        public void bind(int position) {
            LoaderData serviceData = serviceList.get(position);
            mAddServiceFactorItemViewModel = new ServiceItemViewModel(itemView.getContext(), serviceData, position, this);

            // The first row is the header
            if (position == 0){
                mBinding.lblTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
                mBinding.lblPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
                mBinding.lblTotalPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorDarkText));
            } else {
                mBinding.lblTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                // A data row with a positive discount percent shows both prices in green; other
                // rows use the primary color. Every branch sets all three colors, so a recycled
                // row loses its earlier colors.
                if (serviceData.getOffPercent() > 0) {
                    mBinding.lblPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorGreenText));
                    mBinding.lblTotalPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorGreenText));
                } else {
                    mBinding.lblPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                    mBinding.lblTotalPrice.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                }
            }

            // Stripes by position: rows 0, 2 and 4 are white and rows 1, 3 and 5 are light gray,
            // so the header row is always white.
            if (position % 2 == 0)
                mBinding.layoutRow.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorWhite));
            else
                mBinding.layoutRow.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorLightGray));

            mBinding.setViewModel(mAddServiceFactorItemViewModel);
            // Applies the new view model's values at once, so the row is drawn with its content in
            // this frame.
            mBinding.executePendingBindings();
        }

    }
}
