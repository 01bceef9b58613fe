/*
 * Lists the user's saved addresses in pages of 20, loads more while scrolling, and deletes an
 * address after a confirm dialog. onResume resets to page 0 and asks the view model for addresses.
 * The view model calls showAddresses, which clears the list on page 0, appends the new rows and
 * advances the page. Tapping a row stores its id in mAddressId and opens the dialog; confirming
 * sends the delete, and onAddressDeleted later removes the row with that id. addressList is shared
 * with AddressAdapter, so each change is followed by notifyDataSetChanged.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.UserAddressesBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.adapters.AddressAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.addaddress.AddAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to list the user's addresses and delete them.
 */

public class UserAddressesActivity extends BaseActivity implements AddressAdapter.AddressListener, UserAddressesView {
    /**
     * Set from outside by UserAddressesInjector before onCreate reads it.
     */
    UserAddressesViewModel viewModel;
    private UserAddressesBinding mActivityUserAddressesBinding;
    private AddressAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Read again in onAddressDeleted when the server confirms the delete, so it must still hold
     * the id chosen in the dialog.
     */
    private long mAddressId;

    private ArrayList<UserAddresses> addressList = new ArrayList<>();

    /**
     * Next page to request. 0 means the next result replaces the list rather than extending it.
     */
    private int page = 0;

    /**
     * Blocks further scroll-triggered loads until showAddresses runs.
     */
    private boolean isDataLoading = false;

    private int visibleItemCount = 0;
    private int totalItemCount = 0;
    private int pastVisibleItems = 0;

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
        return R.layout.activity_user_addresses;
    }

    public UserAddressesViewModel initDataBinding() {
        return viewModel;
    }

    public void setupViews() {
        setupDrawer(mActivityUserAddressesBinding.drawerLayout);
        setupRecyclerView();
    }

    @Override
    public void openAddAddress() {
        startActivity(AddAddressActivity.newIntent(this));
    }

    @Override
    public void showAddresses(List<UserAddresses> addresses) {
        // Page 0 means a fresh load, for example after onResume, so old rows are dropped instead
        // of repeated.
        if (page == 0)
            addressList.clear();

        addressList.addAll(addresses);
        mAdapter.notifyDataSetChanged();
        page++;
        isDataLoading = false;
    }

    @Override
    public void onAddressDeleted() {
        // Removes only the first address whose id matches.
        for (UserAddresses address : addressList)
            if (address.getId() == mAddressId) {
                addressList.remove(address);
                mAdapter.notifyDataSetChanged();
                // Needed because continuing the for-each loop after remove would throw
                // ConcurrentModificationException.
                break;
            }
    }

    @Override
    public void onAddressSelected(long addressId) {
        mAddressId = addressId;
        showDeleteDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityUserAddressesBinding = (UserAddressesBinding) getViewDataBinding();
        // Attaches the btn_AddAddress and btn_Back handlers through the generated
        // UserAddressesActivity_ViewBinding.
        ButterKnife.bind(this);
        viewModel.setNavigator(this);

        setupToolbar();
        // setupViews creates mAdapter here, before onResume uses it.
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the screen reloads from the first page, so addresses added elsewhere
        // appear.
        page = 0;
        loadAddresses();
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_AddAddress)
    public void btnAddAddressClicked() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @OnClick(R.id.btn_Back)
    public void btnBackClicked() {
        onBackPressed();
    }

    /**
     * Replaces the toolbar content with the shared toolbar layout.
     */
    private void setupToolbar() {
        mActivityUserAddressesBinding.toolbar.removeAllViews();

        // Inflated without a parent and attached by addView below, after removeAllViews has
        // cleared the old content.
        View detailToolbar = getLayoutInflater().inflate(R.layout.toolbar_shared, null);

        TextView lblToolbarTitle = detailToolbar.findViewById(R.id.lblToolbarTitle);
        lblToolbarTitle.setText(TextFormatter.format(getString(R.string.user_addresses)));

        detailToolbar.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        detailToolbar.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);

        mActivityUserAddressesBinding.toolbar.addView(detailToolbar);
    }

    /**
     * Handler for the toolbar's back card; it calls onBackPressed, like btn_Back.
     */
    private void openTelegram(View v) {
        onBackPressed();
    }

    private void shareApp(View v) {
        toggleDrawer();
    }

    private void setupRecyclerView() {
        mLayoutManager = new LinearLayoutManager(this);
        mActivityUserAddressesBinding.listUserAddresses.setLayoutManager(mLayoutManager);
        mAdapter = new AddressAdapter(addressList);
        mAdapter.setListener(this);
        mActivityUserAddressesBinding.listUserAddresses.setAdapter(mAdapter);
        mActivityUserAddressesBinding.listUserAddresses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                // Index of the first visible row. Added to the visible count, it reaches the item
                // count when the last row is on screen.
                pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end is reached and the last page came back full
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                    // Loads more only when the list size is a nonzero multiple of 20, which is
                    // taken to mean the last page came back full. For example, 40 rows requests
                    // page 2, while 37 rows requests nothing.
                    if (addressList.size() >= 20 && addressList.size() % 20 == 0) {
                        if (!isDataLoading) {
                            loadAddresses();
                            // Set right after the request so that further scroll events do not
                            // send it again.
                            isDataLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadAddresses() {
        // The page size 20 here must match the 20 checked in the scroll listener.
        viewModel.fetchAddresses(userCredit, userName, page, 20);
    }

    private void showDeleteDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_confirmation, false).build();
        // Clears the window background so that only the custom layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View detailToolbar = dialog.getCustomView();

        TextView lblTitle = detailToolbar.findViewById(R.id.lblMessage);
        lblTitle.setText(getString(R.string.delete_address_message));

        detailToolbar.findViewById(R.id.btnConfirm).setOnClickListener(v -> onDeleteConfirmed(dialog, v));
        detailToolbar.findViewById(R.id.btnCancel).setOnClickListener(v -> onDeleteCancelled(dialog, v));

        dialog.show();
    }

    private void onDeleteConfirmed(MaterialDialog dialog, View v) {
        dialog.dismiss();
        // Uses the id stored by onAddressSelected.
        viewModel.deleteAddress(userCredit, userName, mAddressId);
    }

    /**
     * Static because it uses only its arguments; cancelling sends no request.
     */
    private static void onDeleteCancelled(MaterialDialog dialog, View v) {
        dialog.dismiss();
    }
}
