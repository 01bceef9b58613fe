/*
 * Lists a user's purchases, or a single add-payment row when there are none. The item count and
 * view type depend only on whether the list is empty. An empty list gives one row of type 0 bound
 * to an AddPaymentViewHolder. A non-empty list gives one type-1 PaymentViewHolder per
 * PurchaseRecord, each with its own PaymentItemViewModel.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.PurchaseRecord;
import com.zalvivex.android.zalvivex.databinding.AddPaymentItemBinding;
import com.zalvivex.android.zalvivex.databinding.UserPaymentItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.userpayments.Notifier;
import com.zalvivex.android.ui.scenes.userpayments.PaymentItemViewModel;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<PurchaseRecord> paymentList = new ArrayList<>();
    private PaymentListener mListener;

    public PaymentAdapter(ArrayList<PurchaseRecord> paymentList) {
        this.paymentList = paymentList;
    }

    @Override
    public int getItemCount() {
        // Three payments give a count of 3, and an empty list still gives 1 so the add row
        // appears. A null list throws here.
        if (paymentList.size() > 0){
            return paymentList.size();
        }else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position, so the add row never appears alongside payments; it only
        // replaces them.
        if (!paymentList.isEmpty()){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 1 falls through to the add row, matching the 0 returned for an empty
        // list.
        if (viewType != 1){
            AddPaymentItemBinding mBinding = AddPaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AddPaymentViewHolder(mBinding);
        }else {
            UserPaymentItemBinding mBinding = UserPaymentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PaymentViewHolder(mBinding);
        }
    }

    public interface PaymentListener {

    }

    public class AddPaymentViewHolder extends BaseViewHolder implements Notifier.Listener {

        private AddPaymentItemBinding mBinding;

        public AddPaymentViewHolder(AddPaymentItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {

            // Each bind makes a new Notifier with this holder as its listener, and the holder's
            // onAction does nothing.
            Notifier notifier = new Notifier(this);

            mBinding.setViewModel(notifier);
        }

        @Override
        public void onAction() {

        }
    }

    public class PaymentViewHolder extends BaseViewHolder implements PaymentItemViewModel.PaymentClickListener {

        private UserPaymentItemBinding mBinding;
        private PaymentItemViewModel mUserPaymentsItemViewModel;

        public PaymentViewHolder(UserPaymentItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {
            // Only reached for type 1, which requires a non-empty list, so position indexes a real
            // PurchaseRecord.
            PurchaseRecord purchase = paymentList.get(position);

            mUserPaymentsItemViewModel = new PaymentItemViewModel(purchase, itemView.getContext(), this);
            mBinding.setViewModel(mUserPaymentsItemViewModel);
            mBinding.executePendingBindings();
        }


    }
}
