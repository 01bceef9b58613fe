/*
 * Lists Ticket items. Each row is a UserTicketItemBinding whose presenter is a TicketItemViewModel
 * built from the ticket at that position, with the row's holder as the model's ItemListener.
 * Opening a ticket starts TicketDetailsActivity straight from the row. Deleting one goes out
 * through OnTicketClickListener to whichever screen set it.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.Ticket;
import com.zalvivex.android.zalvivex.databinding.UserTicketItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketDetailsActivity;
import com.zalvivex.android.ui.scenes.usertickets.TicketItemViewModel;

import java.util.List;

/**
 * Shows the user's tickets; the list is kept, not copied, so the caller's changes show after
 * notifyListChanged.
 */
public class TicketListAdapter extends RecyclerView.Adapter {

    private List<Ticket> ticketList;
    /**
     * Needs to be set before any delete button is tapped, since onItemDelete calls it directly.
     */
    private OnTicketClickListener mListener;

    public TicketListAdapter(List<Ticket> ticketList) {
        this.ticketList = ticketList;
    }

    public interface OnTicketClickListener {
        void onTicketClick(int id);
    }

    public void setOnTicketClickListener(OnTicketClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Redraws every row from the shared list, with no per-item change tracking.
     */
    public void notifyListChanged() {
        notifyDataSetChanged();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        UserTicketItemBinding ticketItemBinding = UserTicketItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new TicketViewHolder(ticketItemBinding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Always goes through createItemViewHolder, so every view type gets a TicketViewHolder.
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the caller's list, so additions or removals count at the next
        // redraw.
        return ticketList.size();
    }

    public class TicketViewHolder extends BaseViewHolder implements TicketItemViewModel.ItemListener {

        private UserTicketItemBinding mBinding;

        public TicketViewHolder(UserTicketItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            // A new view model is made on every bind, so a recycled row never keeps the previous
            // ticket. executePendingBindings applies it at once rather than on the next frame.
            mBinding.setPresenter(new TicketItemViewModel(ticketList.get(position), this));
            mBinding.executePendingBindings();
        }

        /**
         * The open button shows the ticket with its replies.
         */
        @Override
        public void onItemClick(int ticketId) {
            // Uses the row view's own context to start the details screen for this ticket id.
            itemView.getContext().startActivity(TicketDetailsActivity.createIntent(itemView.getContext(), ticketId));
        }

        /**
         * The delete button hands the id to the listener, which asks for confirmation.
         */
        @Override
        public void onItemDelete(int ticketId) {
            // Although the callback is named onTicketClick, here it carries the id of the ticket
            // to delete, not of one to open.
            mListener.onTicketClick(ticketId);
        }
    }
}
