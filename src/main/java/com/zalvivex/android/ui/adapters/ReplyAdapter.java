/*
 * Displays the replies of a ticket, one ReplyViewHolder per TicketReply, with a single view type
 * and no selection callback. The adapter keeps the caller's list by reference and reports its size
 * as the row count. onCreateViewHolder and onBindViewHolder hand off to createItemViewHolder and
 * bindItem. Each bind creates a TicketReplyViewModel from the reply, the row's context and the
 * holder.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.TicketReply;
import com.zalvivex.android.zalvivex.databinding.ReplyItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.ticketdetails.TicketReplyViewModel;

import java.util.ArrayList;

public class ReplyAdapter extends RecyclerView.Adapter {

    private ArrayList<TicketReply> replyList= new ArrayList<TicketReply>();

    public ReplyAdapter(ArrayList<TicketReply> replyList) {
        // Kept by reference, so replies the caller adds later appear once the adapter is notified.
        this.replyList=replyList;
    }




    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ReplyItemBinding replyItemBinding = ReplyItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ReplyViewHolder(replyItemBinding);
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
        return replyList.size();
    }



    public class ReplyViewHolder extends BaseViewHolder implements
            TicketReplyViewModel.TicketReplyListener  {

        private ReplyItemBinding mBinding;

        private TicketReplyViewModel mTicketReplyItemViewModel;

        public ReplyViewHolder(ReplyItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            // position comes from RecyclerView and indexes replyList directly, so the list must
            // not change without the adapter being notified.
            TicketReply replyItem = replyList.get(position);
            mTicketReplyItemViewModel = new TicketReplyViewModel(replyItem,itemView.getContext(),this);
            mBinding.setViewModel(mTicketReplyItemViewModel);
            // Applies the bindings now, so a recycled row shows the new reply before it is drawn.
            mBinding.executePendingBindings();
        }

    }





}
