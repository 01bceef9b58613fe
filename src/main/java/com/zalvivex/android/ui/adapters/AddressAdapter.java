/*
 * Shows a list of user addresses in a RecyclerView, or one add-address placeholder row when the
 * list is empty. getItemCount and getItemViewType agree on the two modes: an empty list gives one
 * row of type 0, and otherwise there is one row of type 1 per address. onCreateViewHolder and
 * onBindViewHolder hand off to createItemViewHolder and bindItem, which pick the holder class by
 * type and let each holder build its own view model. Removal taps from an address row reach the
 * AddressListener set through setListener.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.zalvivex.databinding.AddAddressItemBinding;
import com.zalvivex.android.zalvivex.databinding.AddressItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.useraddresses.AddressItemBase;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressItemViewModel;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this initial list with the caller's. The adapter keeps that same
     * reference, so a caller that changes the list sees the change once it notifies the adapter.
     */
    private ArrayList<UserAddresses> addressList = new ArrayList<UserAddresses>();
    /**
     * Only address rows use this. setListener must be called before a row can report a removal.
     */
    private AddressListener mListener;

    public AddressAdapter(ArrayList<UserAddresses> addressList) {
        this.addressList = addressList;
    }


    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    // An empty list still shows one placeholder item
    @Override
    public int getItemCount() {
        if (addressList.size() > 0)
            return addressList.size();
        else
            return 1;
    }

    /**
     * Every position gets the same type: 1 when there is at least one address, 0 otherwise. This
     * matches the single placeholder row that getItemCount reports for an empty list.
     */
    @Override
    public int getItemViewType(int position) {
        if (!addressList.isEmpty())
            return 1;
        else
            return 0;
    }


    public class AddAddressViewHolder extends BaseViewHolder implements
            AddressItemBase.AddressItemBaseListener {

        private AddAddressItemBinding mBinding;

        public AddAddressViewHolder(AddAddressItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            // The placeholder has no data, so position is ignored and a fresh AddressItemBase is
            // created with this holder as its listener.
            AddressItemBase mAddressItemBase = new AddressItemBase(this);
            mBinding.setViewModel(mAddressItemBase);
        }

    }


    public class AddressViewHolder extends BaseViewHolder implements
            UserAddressItemViewModel.AddressItemActionListener {

        private AddressItemBinding mBinding;

        private UserAddressItemViewModel mUserAddressItemViewModel;

        public AddressViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            // position indexes addressList directly, so it is in range only while the list matches
            // the count last reported to RecyclerView.
            UserAddresses userAddress = addressList.get(position);
            mUserAddressItemViewModel = new UserAddressItemViewModel(userAddress, this);
            mBinding.setViewModel(mUserAddressItemViewModel);
            // Applies the new view model at once rather than on the next frame, so a recycled row
            // does not briefly show the previous address.
            mBinding.executePendingBindings();
        }

        @Override
        public void onAddressRemove(long id) {
            // Forwards the removed address id through onAddressSelected, the listener's only
            // method.
            mListener.onAddressSelected(id);
        }

        @Override
        public void onAddressEdit(UserAddresses userAddress) {
            // Editing resets state and city to 0 on the same object held in addressList; nothing
            // is passed to the listener.
            userAddress.setState(0);
            userAddress.setCity(0);
        }
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // Any type other than 1 gets the placeholder. For example, an empty list reports type 0
        // and inflates AddAddressItemBinding, while three addresses report type 1 three times and
        // each get an AddressItemBinding row.
        if (i != 1) {
            AddAddressItemBinding addAddressItemBinding = AddAddressItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new AddAddressViewHolder(addAddressItemBinding);
        } else {
            AddressItemBinding addressItemBinding = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new AddressViewHolder(addressItemBinding);
        }
    }

    public void setListener(AddressListener listener) {
        this.mListener = listener;
    }


    public interface AddressListener {
        void onAddressSelected(long addressId);
    }




}
