/*
 * Lists account packs for charging an account, and shows a single other row when the pack list is
 * empty. Row count and view type depend only on whether the list is empty. With packs there is one
 * type-1 row per pack; otherwise there is one type-0 row built from a different layout. A
 * selection flows from a pack row's view model to AccountPackViewHolder and on to the listener
 * given by setListener. That listener is told separately when the chosen pack has a base number of
 * zero.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.AccountPack;
import com.zalvivex.android.zalvivex.databinding.AccountPackItemBinding;
import com.zalvivex.android.zalvivex.databinding.ChargeAccountItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountNotifier;
import com.zalvivex.android.ui.scenes.chargeaccount.PackItemViewModel;

import java.util.ArrayList;

public class AccountPackAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<AccountPack> packList = new ArrayList<>();
    /**
     * Set through setListener. It has to be set before a pack row can be selected, since
     * onPackSelected calls it without a check.
     */
    private AccountPackListener mListener;

    public AccountPackAdapter(ArrayList<AccountPack> list) {
        this.packList = list;
    }

    @Override
    public int getItemCount() {
        // A single placeholder row is shown when there are no packs
        if (packList.size() > 0)
            return packList.size();
        else
            return 1;
    }

    /**
     * All positions share one type, since the list is either all packs or the single placeholder.
     * For example, an empty list gives count 1 and type 0, while three packs give count 3 and type
     * 1 for each row.
     */
    @Override
    public int getItemViewType(int position) {
        if (!packList.isEmpty())
            return 1;
        else
            return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the placeholder layout, which matches the 0 returned for an
        // empty list.
        if (viewType != 1) {
            ChargeAccountItemBinding accountItemBinding = ChargeAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChargeAccountViewHolder(accountItemBinding);
        } else {
            AccountPackItemBinding itemBinding = AccountPackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AccountPackViewHolder(itemBinding);
        }
    }

    public void setListener(AccountPackListener listener) {
        mListener = listener;
    }

    public class ChargeAccountViewHolder extends BaseViewHolder implements ChargeAccountNotifier.OnCompleteListener {

        private ChargeAccountItemBinding mBinding;

        public ChargeAccountViewHolder(ChargeAccountItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        @Override
        public void bind(int position) {
            // The placeholder row has no data to read, so position is ignored and only a notifier
            // is attached; its completion callback below does nothing.
            ChargeAccountNotifier notifier = new ChargeAccountNotifier(this);
            mBinding.setNotifier(notifier);
        }

        @Override
        public void onCompleted() {

        }
    }

    public class AccountPackViewHolder extends BaseViewHolder implements PackItemViewModel.OnPackSelectedListener {

        private PackItemViewModel mAccountPackItemViewModel;
        private AccountPackItemBinding mBinding;

        public AccountPackViewHolder(AccountPackItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        @Override
        public void bind(int position) {
            // This holder is only built for view type 1, so the list is non-empty here and
            // position indexes a real pack.
            AccountPack accountPack = packList.get(position);
            mAccountPackItemViewModel = new PackItemViewModel(mBinding.getRoot().getContext(), accountPack, this);
            mBinding.setViewModel(mAccountPackItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onPackSelected(AccountPack pack) {
            // A pack whose base number is 0 goes to onEmptyPackSelected instead of onPackSelected,
            // so the listener can handle it apart from the others.
            if (pack.getBaseNum() == 0)
                mListener.onEmptyPackSelected();
            else
                mListener.onPackSelected(pack);
        }
    }

    /**
     * Exactly one of these two methods is called for each pack selection.
     */
    public interface AccountPackListener {

        void onPackSelected(AccountPack pack);

        void onEmptyPackSelected();
    }
}
