/*
 * Shows UserOffCode items, one OffCodeViewHolder each, and reports which one was applied. Each
 * bind creates an OffCodeViewModel with the code, the row's context and the holder as callback.
 * When the view model calls onApply, the holder sends its current adapter position to the
 * OffCodeListener. The list passed to the constructor is kept by reference, so the caller owns its
 * contents.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.UserOffCode;
import com.zalvivex.android.zalvivex.databinding.OffCodeItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.setpayment.OffCodeViewModel;

import java.util.ArrayList;

public class OffCodeAdapter extends RecyclerView.Adapter {

    private ArrayList<UserOffCode> offCodeList= new ArrayList<UserOffCode>();
    private OffCodeListener mListener;

    public OffCodeAdapter(ArrayList<UserOffCode> offCodeList) {
        // The same list object the caller holds is used for the count and for every bind.
        this.offCodeList=offCodeList;
    }

    public interface OffCodeListener {
        void onOffCodeSelected(int position);
    }


    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        OffCodeItemBinding offCodeItemBinding = OffCodeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new OffCodeViewHolder(offCodeItemBinding);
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
        return offCodeList.size();
    }

    public void setListener(OffCodeListener listener) {
        this.mListener = listener;
    }

    public class OffCodeViewHolder extends BaseViewHolder implements
            OffCodeViewModel.OffCodeCallback {

        private OffCodeItemBinding mBinding;

        private OffCodeViewModel mUserOffCodeItemViewModel;

        public OffCodeViewHolder(OffCodeItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            UserOffCode offCode = offCodeList.get(position);
            // The view model gets the row's context along with the code and reports back to this
            // holder.
            mUserOffCodeItemViewModel = new OffCodeViewModel(offCode,itemView.getContext(),this);
            mBinding.setViewModel(mUserOffCodeItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onApply() {
            // A tap that arrives while the row is being removed or rebound sees NO_POSITION (-1)
            // and is dropped instead of passing -1 on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The listener gets a position, not the UserOffCode, so it must index the same list
            // the adapter shows. setListener must be called before any row is tapped.
            mListener.onOffCodeSelected(getAdapterPosition());
        }
    }




}
