/*
 * Turns one TicketReply into the three observable strings that a reply row displays, fixing their
 * values once in the constructor.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.api.TicketReply;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.CommonUtils;

public class TicketReplyViewModel {

    public final ObservableField<String> statusText;
    public final ObservableField<String> dateText;
    public final ObservableField<String> bodyText;
    public final TicketReplyListener listener;
    private TicketReply mReply;
    private Context mContext;

    public TicketReplyViewModel(TicketReply reply, Context context, TicketReplyListener listener) {
        mReply = reply;
        mContext = context;
        this.listener = listener;

        // A non-null, non-empty title is shown as is. Otherwise group id 1 picks received_ticket
        // and any other id picks sent_ticket; for example, title "" with group 2 gives
        // sent_ticket.
        if (mReply.getTitle() != null)
            if (!mReply.getTitle().isEmpty())
                statusText = new ObservableField<>(mReply.getTitle());

            else
                statusText = reply.getGroupId() == 1 ? new ObservableField<>(mContext.getString(R.string.received_ticket)) : new ObservableField<>(mContext.getString(R.string.sent_ticket));
        else
            statusText = reply.getGroupId() == 1 ? new ObservableField<>(mContext.getString(R.string.received_ticket)) : new ObservableField<>(mContext.getString(R.string.sent_ticket));

        // The update time is used when present, and a null update falls back to the submit date.
        if (mReply.getUpdate() == null)
            dateText = new ObservableField<>(CommonUtils.formatDateTime(mContext, reply.getSubdate()));
        else
            dateText = new ObservableField<>(CommonUtils.formatDateTime(mContext, reply.getUpdate()));

        bodyText = new ObservableField<>(reply.getContent());

    }

    /**
     * Declares no methods, so the stored listener has nothing to call.
     */
    public interface TicketReplyListener {

    }
}
