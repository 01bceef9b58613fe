/*
 * Lists LoaderData service types and passes the one tapped to a ServiceTypeListener. The caller's
 * list is kept by reference, and refresh redraws every row after the caller changes it. Each bind
 * wraps the item in a ServiceItemViewModel with the holder as click listener. The view model hands
 * the item back in onServiceClick, which the holder forwards unchanged.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.databinding.ServiceTypeItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceItemViewModel;

import java.util.ArrayList;

public class ServiceTypeAdapter extends RecyclerView.Adapter {

    private ArrayList<LoaderData> serviceTypes= new ArrayList<LoaderData>();
    private ServiceTypeListener mListener;

    public ServiceTypeAdapter(ArrayList<LoaderData> serviceTypes) {
        this.serviceTypes=serviceTypes;
    }

    public interface ServiceTypeListener {
        void onServiceTypeSelected(LoaderData service);
    }


    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ServiceTypeItemBinding serviceItemBinding = ServiceTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ServiceTypeViewHolder(serviceItemBinding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return serviceTypes.size();
    }

    public void refresh() {
        // Redraws everything with no per-item change information; used after the shared list is
        // changed in place.
        notifyDataSetChanged();
    }

    public void setListener(ServiceTypeListener listener) {
        this.mListener = listener;
    }

    public class ServiceTypeViewHolder extends BaseViewHolder implements
            ServiceItemViewModel.ServiceClickListener {

        private ServiceTypeItemBinding mBinding;

        private ServiceItemViewModel mServiceTypeItemViewModel;

        public ServiceTypeViewHolder(ServiceTypeItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            LoaderData serviceTypeItem = serviceTypes.get(position);
            // A new view model on each bind ties click reports to the item now at this position.
            mServiceTypeItemViewModel = new ServiceItemViewModel(serviceTypeItem,this);
            mBinding.setViewModel(mServiceTypeItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onServiceClick(LoaderData serviceType) {
            // The item comes from the view model rather than a position lookup, so a tap during
            // removal still reports the item the row showed. setListener must be called first.
            mListener.onServiceTypeSelected(serviceType);
        }
    }

}
