/*
 * Shows the user's tickets in a paged list and lets the user delete one after confirming. The
 * injected view model gets this activity as its navigator in onCreate, and the results of
 * fetchTickets and deleteTicket come back through onTicketsLoaded and onTicketDeleted. ticketList
 * is shared by reference with the adapter, so it is changed in place and the adapter is told to
 * refresh. offset tracks the next page to request, and mTicketId carries the chosen ticket from
 * the click, through the confirmation dialog, to its removal.
 */
package com.zalvivex.android.ui.scenes.usertickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.api.Ticket;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.UserTicketsActivityBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.TicketListAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.addticket.AddTicketActivity;

import java.util.ArrayList;
import java.util.List;

public class UserTicketsActivity extends BaseActivity implements
        TicketListAdapter.OnTicketClickListener, UserTicketsView {

    /**
     * Assigned by UserTicketsActivityMembersInjector.injectViewModel; onCreate calls setNavigator
     * on it, so it must be set before onCreate runs.
     */
    UserTicketsViewModel viewModel;

    @Override
    public BaseViewModel createViewModel(){
        return initDataBinding();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_tickets;
    }

    public UserTicketsViewModel initDataBinding() {return viewModel;}

    public void setupViews() {
        setupDrawer(mActivityUserTicketsBinding.drawerLayout);
        setupRecycler();
    }

    private UserTicketsActivityBinding mActivityUserTicketsBinding;
    private TicketListAdapter mAdapter;
    /**
     * Tags the AddTicketActivity launch so onActivityResult can recognise its result.
     */
    private final int ADD_TICKET_REQUEST_CODE = 100;
    /**
     * Start index of the next page to request; it grows by 20 per load and goes back to 0 when the
     * list is reloaded after an add.
     */
    private int offset = 0;
    private int num = 0;

    /**
     * The adapter is built around this object, so replacing it after setupRecycler would leave the
     * adapter showing the old list.
     */
    private ArrayList<Ticket> ticketList = new ArrayList<>();

    @Override
    public void onTicketsLoaded(int num_, List<Ticket> tickInfo_) {
        ticketList.addAll(tickInfo_);
        offset += 20;

        mAdapter.notifyListChanged();
    }

    @Override
    public void openAddTicket() {
        Intent i = AddTicketActivity.createIntent(this);
        startActivityForResult(i, ADD_TICKET_REQUEST_CODE);
    }

    @Override
    public void onTicketDeleted() {
        // Removes the first ticket whose id matches mTicketId. The break right after the removal
        // stops the for-each iterator from advancing over the changed list, and no removal happens
        // if no id matches.
        for ( Ticket k : ticketList ) {
            if ( k.getId() == mTicketId ) {
                ticketList.remove(k);
                mTicketId = 0;
                mAdapter.notifyListChanged();
                break;
            }
        }
    }

    @Override
    public void onTicketClick(int id) {
        // Kept in a field because the dialog callbacks and onTicketDeleted read it later instead
        // of receiving the id.
        mTicketId = id;
        showDeleteDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityUserTicketsBinding = (UserTicketsActivityBinding) getViewDataBinding();
        // Has to come before any fetch, since the view model reports its results through the
        // navigator.
        viewModel.setNavigator(this);

        // A restored list replaces the empty one before setupViews, so the adapter is built around
        // it.
        if ( savedInstanceState != null )
            ticketList = savedInstanceState.getParcelableArrayList("Tickets");

        setupToolbar();
        ButterKnife.bind(this);

        setupViews();

        // Loads the first page only on a fresh start or when the restored list is empty.
        if ( ticketList.size() == 0 )
            loadTickets();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("Tickets", ticketList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from AddTicketActivity with Add Result 1 triggers a reload; any
        // other result leaves the list as it is.
        if ( requestCode == ADD_TICKET_REQUEST_CODE
                && resultCode == RESULT_OK ) {
            int addResult = data.getIntExtra("Add Result", 0);
            if ( addResult == 1 ) { // ticket added
                // Clearing in place keeps the adapter's list reference, and resetting offset makes
                // the reload start from the first page.
                offset = 0;
                ticketList.clear();
                loadTickets();
            }
        }
    }

    @OnClick(R.id.btn_Back)
    public void btnBackClicked() {
        onBackPressed();
    }

    private void setupToolbar() {
        // Clearing first stops repeated calls from stacking several toolbars in the container.
        mActivityUserTicketsBinding.toolbarContainer.removeAllViews();
        View shared_toolbar = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        // backCard works as a back button and menuCard opens or closes the drawer, through the two
        // handlers below.
        shared_toolbar.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        shared_toolbar.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);
        TextView lblToolbarTitle = shared_toolbar.findViewById(R.id.lblToolbarTitle);
        lblToolbarTitle.setText(TextFormatter.format(getString(R.string.my_messages)));
        mActivityUserTicketsBinding.toolbarContainer.addView(shared_toolbar);
    }

    private void openTelegram(View view) {
        onBackPressed();
    }
    private void shareApp(View view) {
        toggleDrawer();
    }

    private void setupRecycler() {
        mActivityUserTicketsBinding.recyclerTickets.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TicketListAdapter(ticketList);
        mAdapter.setOnTicketClickListener(this);

        mActivityUserTicketsBinding.recyclerTickets.setAdapter(mAdapter);
    }

    /**
     * Id of the ticket chosen for deletion; 0 means no deletion is pending.
     */
    private int mTicketId = 0;

    private void loadTickets() {
        viewModel.fetchTickets(userCredit, userName, offset);
    }

    private void showDeleteDialog() {
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_confirmation, false)
                .build();
        // A transparent window means only the custom layout's own background shows.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = mDialog.getCustomView();
        ((TextView) dialogView.findViewById(R.id.lblMessage)).setText(getString(R.string.delete_address_message));
        // Each button dismisses the dialog it belongs to, and only Confirm goes on to send the
        // delete request.
        dialogView.findViewById(R.id.btnConfirm).setOnClickListener(v -> onDeleteConfirmed(mDialog, v));
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> onDeleteCancelled(mDialog, v));
        mDialog.show();
    }

    private void onDeleteConfirmed(MaterialDialog dialog, View view) {
        dialog.dismiss();
        // The row leaves the list only when a successful reply reaches onTicketDeleted.
        viewModel.deleteTicket(userCredit, userName, mTicketId);
    }

    private static void onDeleteCancelled(MaterialDialog dialog, View view) {
        dialog.dismiss();
    }
}
