/*
 * Binds each Service to a card holding its own nested table. bind merges the service's option
 * details, then its product and date-limit details where present, into one LoaderData list, and
 * puts an empty header entry in front. That list goes to a new FactorServiceAdapter on the card's
 * inner RecyclerView. A ServiceItemViewModel built from the service and context drives the rest of
 * the card, and the price area is hidden when the final price is 0.
 */
package com.zalvivex.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.Service;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.databinding.FactorItemBinding;
import com.zalvivex.android.tools.LocalDataStore;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.factor.ServiceItemViewModel;

import java.util.ArrayList;

public class FactorItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<Service> serviceList = new ArrayList<>();
    private ServiceListener mListener;
    private LocalDataStore mRepository;

    /**
     * Keeps the caller's list by reference and creates a LocalDataStore from the given context.
     */
    public FactorItemAdapter(Context context, ArrayList<Service> serviceList) {
        this.serviceList = serviceList;
        mRepository = new LocalDataStore(context);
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
        FactorItemBinding mBinding = FactorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceViewHolder(mBinding);
    }

    public interface ServiceListener {

    }

    public class ServiceViewHolder extends BaseViewHolder implements ServiceItemViewModel.ServiceListener {

        private FactorItemBinding mBinding;
        private ServiceItemViewModel mFactorItemViewModel;

        public ServiceViewHolder(FactorItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {
            Service service = serviceList.get(position);

            ArrayList<LoaderData> list = new ArrayList<>();
            // getOptionsDetails() must not be null, since addAll throws NullPointerException on a
            // null collection; the other two sources are null-checked.
            list.addAll(service.getOptionsDetails());

            if (service.getProductDetails() != null){
                list.addAll(service.getProductDetails());
            }

            // With two options, one product and no date limits, the list becomes [header, option1,
            // option2, product1] after the header insert below.
            if (service.getDateLimitDetail() != null){
                list.addAll(service.getDateLimitDetail());
            }

            // empty first row acts as the table header
            list.add(0 , new LoaderData());

            if (service.getModelFinalPrice() == 0){
                mBinding.priceContainer.setVisibility(View.GONE);
            }else {
                mBinding.priceContainer.setVisibility(View.VISIBLE);
            }

            mBinding.listServices.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // A new layout manager and adapter are attached on every bind, so a recycled card
            // never keeps the previous service's rows.
            mBinding.listServices.setAdapter(new FactorServiceAdapter(list));

            mFactorItemViewModel = new ServiceItemViewModel(service, itemView.getContext(), this);
            mBinding.setViewModel(mFactorItemViewModel);
            mBinding.executePendingBindings();
        }


    }
}
