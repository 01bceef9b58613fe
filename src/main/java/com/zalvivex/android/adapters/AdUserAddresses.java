/*
 * Lists the user's saved addresses, each row offering to request a service there, edit it, or
 * delete it. The constructor injects Retrofit and Application, builds the API client and reads the
 * user id and salt from preferences. Request and edit open ActAddService or ActEditAddress with
 * the address as an extra; delete opens a confirmation dialog whose button sends the delete
 * through AddressHelper, and its callback drops the row and closes the dialog. Every action first
 * zeroes the address's state and city.
 */
package com.zalvivex.android.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.helpers.AddressHelper;
import com.zalvivex.android.database.UserAddresses;
import com.zalvivex.android.zalvivex.ActAddService;
import com.zalvivex.android.zalvivex.ActEditAddress;
import com.zalvivex.android.zalvivex.ZalviVexApp;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.IZalviVexApi;
import com.zalvivex.android.tools.PrefUtils;
import com.zalvivex.android.tools.ProgressHelper;
import com.zalvivex.android.tools.TextFormatter;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AdUserAddresses extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    @Inject
    Retrofit retrofit;

    @Inject
    Application application;

    private Activity mAct;
    private ArrayList<UserAddresses> lstAddresses = new ArrayList<>();

    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;

    private int userId;
    private String salt;

    private IZalviVexApi mApi;
    private AddressHelper mAddressHelper;

    public AdUserAddresses(Activity mAct, ArrayList<UserAddresses> lstAddresses)
    {
        this.mAct = mAct;
        this.lstAddresses = lstAddresses;

        ((ZalviVexApp)mAct.getApplication()).getComponents().inject(this);
        // retrofit is filled by the inject call just above, so this line must stay after it.
        mApi = retrofit.create(IZalviVexApi.class);

        // Missing preferences fall back to user id 0 and an empty salt; both are passed with each
        // delete request.
        userId = PrefUtils.getInt(application, "User Id", 0);
        salt = PrefUtils.getString(application, "Salt", "");

        mAddressHelper = new AddressHelper(mAct);
    }

    @Override
    public int getItemCount()
    {
        return lstAddresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mAct.getLayoutInflater().inflate(R.layout.row_user_addresses, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, final int Id)
    {
        final UserAddresses address = lstAddresses.get(Id);

        holder.lblName.setText(TextFormatter.format(address.getTitle()));
        holder.lblAddress.setText(TextFormatter.format(address.getAddress()));

        holder.btnRequestService.setOnClickListener(view -> openAddService(address, view));
        // Id is the position at bind time; after a delete notifyDataSetChanged rebinds the rows,
        // so later clicks capture the shifted positions.
        holder.btnDelete.setOnClickListener(view -> promptDelete(address, Id, view));
        holder.btnEdit.setOnClickListener(view -> openEditAddress(address, view));

    }

    final void promptDelete(UserAddresses address, int Id, View view)
    {
        // setState and setCity change the object held in lstAddresses itself, so the zeroed values
        // stay on that list item after the dialog or activity returns.
        address.setState(0);
        address.setCity(0);

        showDeleteDialog(address, Id);
    }

    private void openEditAddress(UserAddresses address, View view)
    {
        address.setState(0);
        address.setCity(0);

        // putExtra with an object compiles only if UserAddresses is Serializable or Parcelable;
        // the receiving activity reads it under the key "Address".
        mAct.startActivity(new Intent(mAct, ActEditAddress.class).putExtra("Address", address));
    }

    private void openAddService(UserAddresses address, View view)
    {
        address.setState(0);
        address.setCity(0);

        mAct.startActivity(new Intent(mAct, ActAddService.class).putExtra("Address", address));
    }

    private void showDeleteDialog(final UserAddresses address, final int Id)
    {
        // Builder and dialog are stored in fields so dismissDialog and deleteAddress reach the
        // open dialog; each prompt replaces them with a new one.
        mBuilder = new MaterialDialog.Builder(mAct);
        mBuilder.customView(R.layout.dlg_delete_prompt, false);
        mDialog = mBuilder.build();
        View mView = mDialog.getCustomView();

        ((TextView)mView.findViewById(R.id.lbl_DeletePrompt)).setText(TextFormatter.format(mAct.getString(R.string.delete)));
        final TextView lblMessage = (TextView) mView.findViewById(R.id.lbl_DeletePromptMessage);
        final Button btnDelete = (Button) mView.findViewById(R.id.btn_DeletePrompt);
        final Button btnBack = (Button) mView.findViewById(R.id.btn_DeletePromptBack);

        btnBack.setText(TextFormatter.format(mAct.getString(R.string.back)));
        btnDelete.setText(TextFormatter.format(mAct.getString(R.string.delete)));
        lblMessage.setText(TextFormatter.format(mAct.getString(R.string.are_you_sure)));

        // Back only closes the dialog; the list is left unchanged.
        btnBack.setOnClickListener(view -> dismissDialog(view));

        btnDelete.setOnClickListener(view -> sendDeleteRequest(address, Id, view));

        mDialog.show();
    }

    private void dismissDialog(View v)
    {
        mDialog.dismiss();
    }

    /**
     * Runs as AddressHelper's callback with the row position captured at bind; objResult is not
     * read, so the row is removed whenever this callback fires.
     */
    private void deleteAddress(final int Id, Object objResult)
    {
        ProgressHelper.hide();
        // remove(int) drops by index, so Id must still match the address's position when the
        // callback runs.
        lstAddresses.remove(Id);
        notifyDataSetChanged();

        mDialog.dismiss();
    }

    private void sendDeleteRequest(UserAddresses address, int Id, View view)
    {
        // The progress indicator shown here is hidden only in deleteAddress.
        ProgressHelper.show(mAct);
        mAddressHelper.deleteAddress(userId, salt, address.getId(), objResult -> deleteAddress(Id, objResult));
    }


    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.lbl_RowUserAddressName)
        public TextView lblName;

        @BindView(R.id.lbl_RowUserAddress)
        public TextView lblAddress;

        @BindView(R.id.btn_RowUserAddressRequestService)
        public Button btnRequestService;

        @BindView(R.id.btn_RowUserAddressDelete)
        public Button btnDelete;

        @BindView(R.id.btn_RowUserAddressEdit)
        public Button btnEdit;

        @BindView(R.id.lbl_RowUserAddressTitle)
        public TextView lblAddressTitle;

        @BindView(R.id.lbl_RowUserAddressNameTitle)
        public TextView lblNameTitle;

        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Captions and button labels are the same for every row, so they are set once per
            // holder here instead of on each bind.
            lblNameTitle.setText(TextFormatter.format(mAct.getString(R.string.address_name) + " : "));
            lblAddressTitle.setText(TextFormatter.format(mAct.getString(R.string.address) + " : "));

            btnDelete.setText(TextFormatter.format(mAct.getString(R.string.delete)));
            btnEdit.setText(TextFormatter.format(mAct.getString(R.string.edit)));
            btnRequestService.setText(TextFormatter.format(mAct.getString(R.string.request_service)));
        }
    }
}
