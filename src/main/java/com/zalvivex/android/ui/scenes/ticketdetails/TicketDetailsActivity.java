/*
 * Shows one support ticket as a list whose first row is the ticket's own text, followed by its
 * replies, and sends new replies. onCreate reads the ticket id from the launching intent,
 * registers this activity as the view model's navigator and requests the ticket. The view model
 * then calls showTicket, which fills replyList and only then builds the adapter. A reply the
 * server accepts is appended locally through onReplySent instead of reloading the ticket. The
 * viewModel field is set from outside through TicketDetailsInjector and must be in place before
 * onCreate runs.
 */
package com.zalvivex.android.ui.scenes.ticketdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.zalvivex.android.data.model.api.Ticket;
import com.zalvivex.android.data.model.api.TicketReply;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.TicketDetailsBinding;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.ReplyAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.UiUtils;

import java.util.ArrayList;

/**
 * Activity to show a ticket with its replies and to send new replies.
 */

public class TicketDetailsActivity extends BaseActivity implements TicketDetailsView {

    private TicketDetailsBinding mActivityTicketDetailsBinding;
    TicketDetailsViewModel viewModel;

    private ReplyAdapter mAdapter;

    /**
     * Stays 0 when the intent carries no extras, and Bundle.getInt also returns 0 for a missing
     * key.
     */
    private int ticketId = 0;
    /**
     * Holds the text last submitted, so onReplySent can add that same text to the list after the
     * server accepts it.
     */
    private String content = "";

    private Ticket mTicket = new Ticket();
    /**
     * ReplyAdapter receives this list itself, so entries added here appear once
     * notifyDataSetChanged is called.
     */
    private ArrayList<TicketReply> replyList = new ArrayList<>();
    private String name = "Test";

    /**
     * The "Ticket Id" extra key must match the key read in onCreate.
     */
    public static Intent createIntent(Context context, int ticketId) {
        return new Intent(context, TicketDetailsActivity.class).
                putExtra("Ticket Id", ticketId);
    }

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_details;
    }

    /**
     * Returns whatever TicketDetailsInjector stored and does not create a view model.
     */
    public TicketDetailsViewModel initDataBinding() {
        return viewModel;
    }

    public void setupMenu() {
        setupDrawer(mActivityTicketDetailsBinding.drawerLayout);
    }

    @Override
    public void sendReply() {
        // content is overwritten before the empty check, so an empty attempt also replaces the
        // previously sent text.
        content = mActivityTicketDetailsBinding.txtReply.getText().toString();

        if (content.isEmpty()) {
            UiUtils.showToast(TicketDetailsActivity.this, getString(R.string.ticket_content_is_empty));
            return;
        }

        // userCredit and userName are inherited from BaseActivity. The view model calls
        // onReplySent only when the response status is 1000.
        viewModel.submitReply(userCredit, userName, ticketId, content);
    }

    @Override
    public void onReplySent() {
        mActivityTicketDetailsBinding.txtReply.setText("");
        // Built locally with the current time as both dates, so the new reply appears without
        // another fetch. mAdapter is assigned only in setupRecyclerView, which runs from
        // showTicket.
        replyList.add(new TicketReply(0, userCredit, ticketId, content, "", 0, AppUtils.currentDateTime(), AppUtils.currentDateTime(), getString(R.string.you), 2, ""));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTicket(Ticket ticket, ArrayList<TicketReply> tickets) {
        this.mTicket = ticket;
        // Replies are appended first, and showTicketInfo then inserts the ticket itself at index 0
        // above them.
        replyList.addAll(tickets);
        showTicketInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityTicketDetailsBinding = (TicketDetailsBinding) getViewDataBinding();
        // Must run before loadTicket, because the response is delivered through the navigator.
        viewModel.setNavigator(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ticketId = bundle.getInt("Ticket Id");
        }
        setupToolbar();
        setupMenu();
        loadTicket();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the inherited selectedMenuItem each time the screen returns to the foreground.
        selectedMenuItem = -1;
    }

    @OnClick(R.id.btn_Back)
    public void btnBackClicked() {
        onBackPressed();
    }

    /**
     * Replaces the toolbar content with the shared toolbar layout.
     */
    private void setupToolbar() {
        mActivityTicketDetailsBinding.toolbar.removeAllViews();

        // Inflated without a parent and attached by addView below, after removeAllViews has
        // cleared the old toolbar content.
        View detailToolbar = getLayoutInflater().inflate(R.layout.toolbar_shared, null);

        TextView lblToolbarTitle = detailToolbar.findViewById(R.id.lblToolbarTitle);
        lblToolbarTitle.setText(TextFormatter.format(getString(R.string.ticket_details)));

        detailToolbar.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        detailToolbar.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);

        mActivityTicketDetailsBinding.toolbar.addView(detailToolbar);
    }

    /**
     * Handler for the toolbar's back card; it calls onBackPressed, the same as btn_Back.
     */
    private void openTelegram(View v) {
        onBackPressed();
    }

    /**
     * Handler for the toolbar's menu card; it opens or closes the drawer set up in setupMenu.
     */
    private void shareApp(View v) {
        toggleDrawer();
    }


    private void setupRecyclerView() {
        // Each run creates a new adapter over replyList, replacing any earlier one.
        mActivityTicketDetailsBinding.listReply.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReplyAdapter(replyList);
        mActivityTicketDetailsBinding.listReply.setAdapter(mAdapter);
    }

    private void loadTicket() {
        viewModel.fetchTicket(userCredit, userName, ticketId);
    }

    private void showTicketInfo() {

        // Copies the ticket into a reply-shaped row so the adapter draws it like the other
        // entries.
        replyList.add(0, new TicketReply(0, userCredit, mTicket.getId(), mTicket.getContent(), "", 0, mTicket.getSubdate(), mTicket.getUpdate(), getString(R.string.you), 2, ""));

        setupRecyclerView();
        // A broadcast value of 1 hides the reply panel, and any other value shows it.
        if (mTicket.getBroadcast() == 1) {
            mActivityTicketDetailsBinding.relTicketDetailsReply.setVisibility(View.GONE);

        } else {
            mActivityTicketDetailsBinding.relTicketDetailsReply.setVisibility(View.VISIBLE);

        }

    }


}
