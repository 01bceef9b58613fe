/*
 * Fills a RecyclerView with one row per TicketReply from the list passed to the constructor; the
 * list is stored, not copied. onCreateViewHolder inflates the row layout and builds a ViewHolder,
 * whose constructor binds the views and sets the fixed message caption. onBindViewHolder then sets
 * the reply's header colour and label, its message and its date for that position.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvivex.android.data.model.api.TicketReply;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

/**
 * Shows one row per ticket reply and colours its header by sender.
 */
public class AdTicketReply extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the layout inflater, colours and strings. The inner ViewHolder also reads this
     * field in its constructor.
     */
    private Activity mAct;
    private ArrayList<TicketReply> lstTickets;

    public AdTicketReply(Activity mAct, ArrayList<TicketReply> lstTickets) {
        this.mAct = mAct;
        this.lstTickets = lstTickets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindReply((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return lstTickets.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own layout params apply.
        View view = mAct.getLayoutInflater().inflate(R.layout.item_ticket_reply, parent, false);
        return new AdTicketReply.ViewHolder(view);
    }

    public void bindReply(ViewHolder holder, int position) {
        TicketReply Reply = lstTickets.get(position);

        // A group ID of exactly 1 gives an orange header with the received label. Any other value,
        // 0 included, gives the primary colour with the sent label.
        if (Reply.getGroupId() == 1) {
            holder.relHeader.setBackgroundColor(mAct.getResources().getColor(R.color.colorOrange));
            holder.lblHeader.setText(TextFormatter.convert(mAct.getString(R.string.received_ticket)));
        } else {
            holder.relHeader.setBackgroundColor(mAct.getResources().getColor(R.color.colorPrimary));
            holder.lblHeader.setText(TextFormatter.convert(mAct.getString(R.string.sent_ticket)));
        }

        holder.lblMessage.setText(TextFormatter.convert(Reply.getContent()));
        // The update time is shown when it is present; otherwise the submission date is used. For
        // example, a reply whose update is null shows its subdate.
        if (Reply.getUpdate() == null)
            holder.lblDate.setText(TextFormatter.convert(AppUtils.formatDateTime(mAct, Reply.getSubdate())));
        else
            holder.lblDate.setText(TextFormatter.convert(AppUtils.formatDateTime(mAct, Reply.getUpdate())));
    }

    /**
     * The class is non-static so its constructor can reach the adapter's mAct. ButterKnife fills
     * the annotated fields from the row by these IDs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rel_RowTicketReply)
        public RelativeLayout relHeader;
        @BindView(R.id.lbl_RowTicketReplyDate)
        public TextView lblDate;
        @BindView(R.id.lbl_RowTicketReplyHeader)
        public TextView lblHeader;
        @BindView(R.id.lbl_RowTicketReplyMessageTitle)
        public TextView lblMessageTitle;
        @BindView(R.id.lbl_RowTicketReplyMessage)
        public TextView lblMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The caption is the same for every reply, so it is set once per holder rather than on
            // every bind. The " : " suffix is added after TextFormatter.convert has run.
            lblMessageTitle.setText(TextFormatter.convert(mAct.getString(R.string.message)) + " : ");
        }
    }
}
