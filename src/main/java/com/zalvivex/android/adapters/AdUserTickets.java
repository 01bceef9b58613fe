/*
 * Shows the user's tickets in a RecyclerView and lets each row either open its details or be
 * deleted after a confirmation. Rows are inflated from row_user_ticket and filled in
 * bindRowHolder. Small static click listeners capture the adapter and the row position and call
 * back into private adapter methods. A delete passes through the row button, a confirmation
 * dialog, TicketApi.deleteTicket and then removeTicket when the response arrives. That last step
 * edits the list, refreshes, and may switch ActUserTickets to its empty state. mDialog is shared
 * by the confirm, back and remove steps.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.api.TicketApi;
import com.zalvivex.android.zalvivex.ActTicketDetails;
import com.zalvivex.android.zalvivex.ActUserTickets;
import com.zalvivex.android.zalvivex.ZalviVexApp;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.Ticket;
import com.zalvivex.android.tools.DateFormatter;
import com.zalvivex.android.tools.PrefUtils;
import com.zalvivex.android.tools.ProgressHelper;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AdUserTickets extends RecyclerView.Adapter<AdUserTickets.ViewHolder> {

    /**
     * Null until the constructor runs the component's inject call; the preference reads depend on
     * it.
     */
    @Inject
    Application application;
    @Inject
    Retrofit retrofit;
    private Activity mAct;
    private TicketApi mTicketHelper;

    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;

    /**
     * Read once at construction, defaulting to an empty string, and sent with every delete
     * request.
     */
    private String salt;
    /**
     * Read once at construction, defaulting to 0, and sent with every delete request.
     */
    private int userId;

    /**
     * The constructor replaces this with the caller's list by reference, so removeTicket changes
     * the caller's list too.
     */
    private ArrayList<Ticket> lstTickets = new ArrayList<>();

    /**
     * The activity's application must be a ZalviVexApp or the cast throws. Injection has to come
     * before the PrefUtils reads, because they use the injected application.
     */
    public AdUserTickets(Activity act, ArrayList<Ticket> lstTickets){
        mAct = act;
        this.lstTickets = lstTickets;
        ((ZalviVexApp) act.getApplication()).getComponents().inject(this);
        userId = PrefUtils.getInt(application, "User Id", 0);
        salt = PrefUtils.getString(application, "Salt","");
        mTicketHelper = new TicketApi(act);
    }

    @Override
    public AdUserTickets.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(AdUserTickets.ViewHolder holder, int position) {
        bindRowHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return lstTickets.size();
    }

    public ViewHolder createRowHolder(ViewGroup viewGroup, int pos){
        // attachToRoot is false, so the RecyclerView attaches the row itself and the parent only
        // supplies the layout params.
        View v = mAct.getLayoutInflater().inflate(R.layout.row_user_ticket, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    public void bindRowHolder(ViewHolder holder, int pos){
        final Ticket ticket = lstTickets.get(pos);

        // A broadcast value of 1 gives the "received" label and an orange header; any other value
        // gives "sent" and the primary colour. Both branches set both values because a recycled
        // holder still shows the previous row's look.
        if(ticket.getBroadcast()==1){
            holder.lblType.setText(TextFormatter.format(mAct.getString(R.string.received_ticket)));
            holder.relHeader.setBackgroundColor(mAct.getResources().getColor(R.color.orangeColor));
        }else{
            holder.lblType.setText(TextFormatter.format(mAct.getString(R.string.sent_ticket)));
            holder.relHeader.setBackgroundColor(mAct.getResources().getColor(R.color.colorPrimary));
        }

        holder.lblDate.setText(TextFormatter.format(DateFormatter.format(mAct, ticket.getSubdate())));
        holder.lblTicket.setText(TextFormatter.format(ticket.getTitle()));
        holder.lblContent.setText(TextFormatter.format(ticket.getContent()));
        // A count of 3 shows the badge with "3", while 0 or less hides it with GONE. The else
        // branch is needed because a recycled holder may still show an earlier row's badge.
        if(ticket.getUnreadReply()>0) {
            holder.lblUnread.setText(TextFormatter.format("" + ticket.getUnreadReply()));
            holder.lblUnread.setVisibility(View.VISIBLE);
        }else{
            holder.lblUnread.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so they capture the position and ticket of the
        // current bind, not of an earlier row in a recycled holder.
        holder.btnDelete.setOnClickListener(DeleteItemClickListener.create(this, ticket, pos));
        holder.btnDetails.setOnClickListener(DetailsClickListener.create(this, pos));
    }

    /**
     * Not static, so the constructor can read mAct. Labels that never change per ticket are set
     * once here rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView (R.id.rel_RowUserTicketHeader)
        public RelativeLayout relHeader;
        @BindView (R.id.lbl_RowUserTicketType)
        public TextView lblType;
        @BindView (R.id.lbl_RowUserTicketDate)
        public TextView lblDate;
        @BindView (R.id.lbl_RowUserTicketTitle)
        public TextView lblTicketTitle;
        @BindView (R.id.lbl_RowUserTicket)
        public TextView lblTicket;
        @BindView (R.id.lbl_RowUserTicketContentTitle)
        public TextView lblContentTitle;
        @BindView (R.id.lbl_RowUserTicketContent)
        public TextView lblContent;
        @BindView(R.id.lbl_RowUserTicketUnread)
        public TextView lblUnread;
        @BindView (R.id.btn_RowUserTicketDetails)
        public Button btnDetails;
        @BindView (R.id.btn_RowUserTicketDelete)
        public Button btnDelete;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            lblTicketTitle.setText(TextFormatter.format(mAct.getString(R.string.title) + " : "));
            lblContentTitle.setText(TextFormatter.format(mAct.getString(R.string.message) + " : "));
            btnDelete.setText(TextFormatter.format(mAct.getString(R.string.delete)));
            btnDetails.setText(TextFormatter.format(mAct.getString(R.string.details)));
        }
    }

    /**
     * Keeps an explicit adapter reference and the bind-time position, and forwards the click to
     * openTicketDetails.
     */
    static class DetailsClickListener implements View.OnClickListener{

        private final AdUserTickets adUserTickets;
        private final int pos;

        private DetailsClickListener(AdUserTickets adUserTickets, int pos){
            this.adUserTickets = adUserTickets;
            this.pos = pos;
        }

        static DetailsClickListener create(AdUserTickets adUserTickets, int pos){
            return new DetailsClickListener(adUserTickets,pos);
        }

        @Override
        public void onClick(View v) {
            adUserTickets.openTicketDetails(pos, v);
        }
    }

    /**
     * Looks the ticket up by the captured position and passes its id under the extra key "Ticket
     * Id".
     */
    private void openTicketDetails(int pos, View v){
        mAct.startActivity(new Intent(mAct, ActTicketDetails.class).putExtra("Ticket Id", lstTickets.get(pos).getId()));
    }

    /**
     * Carries the ticket for its id in the API call and the position for removing it from the
     * list.
     */
    static class DeleteItemClickListener implements View.OnClickListener{

        private final AdUserTickets adUserTickets;
        private final Ticket ticket;
        private final int pos;

        private DeleteItemClickListener(AdUserTickets adUserTickets, Ticket ticket, int pos){
            this.adUserTickets = adUserTickets;
            this.ticket = ticket;
            this.pos = pos;
        }

        static DeleteItemClickListener create(AdUserTickets adUserTickets, Ticket ticket, int pos){
            return new DeleteItemClickListener(adUserTickets, ticket,pos);
        }

        @Override
        public void onClick(View v) {
            adUserTickets.onDeleteClicked(ticket, pos, v);
        }
    }

    final void onDeleteClicked(Ticket ticket, int pos, View v){
        showDeleteConfirm(ticket, pos);
    }

    private void showDeleteConfirm(Ticket ticket, int pos){
        // A new dialog is built on each delete click and replaces mDialog, so later dismiss calls
        // act on the newest dialog.
        mBuilder = new MaterialDialog.Builder(mAct)
                .customView(R.layout.dlg_delete_prompt, false);
        mDialog = mBuilder.build();

        View v = mDialog.getCustomView();

        // These ids must exist in dlg_delete_prompt, or findViewById returns null and the setText
        // calls below throw.
        TextView lblPrompt = (TextView) v.findViewById(R.id.lbl_DeletePrompt);
        lblPrompt.setText(TextFormatter.format(mAct.getString(R.string.delete)));
        TextView lblPromptMessage = (TextView) v.findViewById(R.id.lbl_DeletePromptMessage);
        Button btnDelete = (Button) v.findViewById(R.id.btn_DeletePrompt);
        Button btnBack = (Button) v.findViewById(R.id.btn_DeletePromptBack);
        btnBack.setText(TextFormatter.format(mAct.getString(R.string.back)));
        btnDelete.setText(TextFormatter.format(mAct.getString(R.string.delete)));
        lblPromptMessage.setText(TextFormatter.format(mAct.getString(R.string.are_you_sure)));
        btnBack.setOnClickListener(BackClickListener.create(this));
        btnDelete.setOnClickListener(DeleteClickListener.create(this, ticket, pos));
        mDialog.show();
    }

    /**
     * Only closes the confirmation dialog; nothing is deleted.
     */
    static class BackClickListener implements View.OnClickListener{

        private final AdUserTickets adUserTickets;

        private BackClickListener(AdUserTickets adUserTickets){
            this.adUserTickets = adUserTickets;
        }

        static BackClickListener create(AdUserTickets adUserTickets){
            return new BackClickListener(adUserTickets);
        }

        @Override
        public void onClick(View v) {
            adUserTickets.dismissDialog(v);
        }
    }

    private void dismissDialog(View v){
        mDialog.dismiss();
    }

    static class DeleteClickListener implements View.OnClickListener{

        private final AdUserTickets adUserTickets;
        private final Ticket ticket;
        private final int pos;

        private DeleteClickListener(AdUserTickets adUserTickets, Ticket ticket, int pos){
            this.adUserTickets = adUserTickets;
            this.ticket = ticket;
            this.pos = pos;
        }

        static DeleteClickListener create(AdUserTickets adUserTickets, Ticket ticket, int pos){
            return new DeleteClickListener(adUserTickets, ticket, pos);
        }

        @Override
        public void onClick(View v) {
            adUserTickets.deleteTicket(ticket, pos, v);
        }
    }

    /**
     * The progress indicator shows before the request. The callback hands the response and the
     * position captured at bind time to removeTicket.
     */
    private void deleteTicket(Ticket ticket, int pos, View v){
        ProgressHelper.show(mAct);
        mTicketHelper.deleteTicket(userId, salt, ticket.getId() , response -> removeTicket(pos, response));
    }

    /**
     * The removal happens first, then the refresh, the empty check, hiding the progress and
     * closing the dialog. For example, deleting the only ticket at position 0 leaves size 0, so
     * showEmptyState runs; that cast requires the activity to be an ActUserTickets.
     */
    private void removeTicket(int pos, Object response){
        lstTickets.remove(pos);
        // Every visible row is rebound, so each gets listeners with its new position. After
        // removing position 1 of three, the former third ticket binds again as position 1.
        notifyDataSetChanged();
        if(lstTickets.size()==0){
            ((ActUserTickets)mAct).showEmptyState();
        }
        ProgressHelper.hide();
        mDialog.dismiss();
    }
}
