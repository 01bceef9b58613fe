/*
 * Lists factors in a RecyclerView and falls back to a single add row when the list is empty, using
 * type 0 for that placeholder and type 1 for data rows. Each FactorViewHolder builds a
 * FactorItemViewModel for its factor. Before binding it, the holder sets the cancel button's
 * visibility and the price colour from the factor's payment method, status and payment status.
 * Taps leave by different routes: add and cancel taps go to the FactorListener, while detail taps
 * open FactorActivity directly from the row's context.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.Factor;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.AddFactorItemBinding;
import com.zalvivex.android.zalvivex.databinding.UserServiceItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.factor.FactorActivity;
import com.zalvivex.android.ui.scenes.userservices.ActionNotifier;
import com.zalvivex.android.ui.scenes.userservices.FactorItemViewModel;

import java.util.ArrayList;

public class FactorAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with the caller's list and keeps it by reference, so the
     * caller's later changes show after it notifies the adapter.
     */
    private ArrayList<Factor> factorList = new ArrayList<Factor>();
    private FactorListener mListener;

    public FactorAdapter(ArrayList<Factor> factorList) {
        this.factorList = factorList;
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
        if (factorList.size() > 0)
            return factorList.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (!factorList.isEmpty())
            return 1;
        else
            return 0;
    }
    public class AddFactorViewHolder extends BaseViewHolder implements
            ActionNotifier.ActionListener {

        private AddFactorItemBinding mBinding;

        public AddFactorViewHolder(AddFactorItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            // ActionNotifier receives this holder, so its action ends in onAction and from there
            // in the listener's onAddClicked.
            ActionNotifier actionNotifier = new ActionNotifier(this);
            mBinding.setViewModel(actionNotifier);
        }

        @Override
        public void onAction() {
            mListener.onAddClicked();
        }
    }


    public class FactorViewHolder extends BaseViewHolder implements
            FactorItemViewModel.FactorActionListener {

        private UserServiceItemBinding mBinding;

        private FactorItemViewModel mUserServicesItemViewModel;

        public FactorViewHolder(UserServiceItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            Factor factor = factorList.get(position);
            mUserServicesItemViewModel = new FactorItemViewModel(mBinding.getRoot().getContext(),factor, this);

            // Every branch sets the visibility explicitly, so a recycled row never keeps the
            // previous factor's button state. The button shows only when the payment method is not
            // 0, the status is 0, and either the method is not 2 or the payment status is 1. For
            // example, method 2 with status 0 and payment status 0 hides it, while method 1 with
            // status 0 shows it whatever the payment status.
            if(factor.getPaymentMethod()==0)
            {
                mBinding.cancelButton.setVisibility(View.GONE);
            }else{
                if(factor.getStatus()==0)
                {
                    if(factor.getPaymentMethod()==2)
                    {
                        if(factor.getPaymentStatus()==1)
                        {
                            mBinding.cancelButton.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.cancelButton.setVisibility(View.GONE);
                        }
                    }else{
                        mBinding.cancelButton.setVisibility(View.VISIBLE);
                    }

                }else{
                    mBinding.cancelButton.setVisibility(View.GONE);
                }
            }

            // Payment status 0 gives red price text, and any other value gives green. Both
            // branches set a colour so recycled rows are reset.
            if(factor.getPaymentStatus()==0)
            {
                mBinding.priceView.setTextColor(itemView.getContext().getResources().getColor(R.color.redColor));
            }else{
                mBinding.priceView.setTextColor(itemView.getContext().getResources().getColor(R.color.greenColor));

            }

            mBinding.setViewModel(mUserServicesItemViewModel);
            // Applies the view model at once so the row's text matches the visibility and colour
            // just set.
            mBinding.executePendingBindings();
        }

        @Override
        public void onDetailsRequested(int id) {

            // Opens the detail screen with the id the view model reports, without going through
            // the FactorListener.
            itemView.getContext().startActivity(FactorActivity.createIntent(itemView.getContext(),id));

        }

        @Override
        public void onCancelRequested(int id) {
                // Cancel requests are forwarded as onFactorClicked with the factor id; setListener
                // must have been called first.
                mListener.onFactorClicked(id);
        }
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // Type 0, the empty-list placeholder, inflates the add row; type 1 inflates
        // UserServiceItemBinding for a factor.
        if(i!=1) {
            AddFactorItemBinding addFactorItemBinding = AddFactorItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new AddFactorViewHolder(addFactorItemBinding);
        }else{
            UserServiceItemBinding factorItemBinding = UserServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new FactorViewHolder(factorItemBinding);
        }
    }

    public void setListener(FactorListener listener) {
        this.mListener = listener;
    }


    public interface FactorListener {
        void onFactorClicked(int factorId);

        void onAddClicked();
    }


}
