package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountViewModel;

/**
 * Fields and the view model slot shared by the charge-account screen binding.
 */
public abstract class ChargeAccountBinding extends ViewDataBinding {

    protected ChargeAccountBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , Button button
        , CardView cardGiftCode
        , DrawerLayout drawer
        , LinearLayout fragmentContainer
        , RecyclerView gridChargeAccount
        , TextView lblCurrentCredit
        , LoadingViewBinding loadingView
        , Toolbar toolbar
        , EditText txtGiftCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.cardGiftCode = cardGiftCode;
        this.drawer = drawer;
        this.fragmentContainer = fragmentContainer;
        this.gridChargeAccount = gridChargeAccount;
        this.lblCurrentCredit = lblCurrentCredit;
        this.loadingView = loadingView;
        // Registers the included loading binding as a child, so its pending bindings run along
        // with this one.
        setContainedBinding(this.loadingView);
        this.toolbar = toolbar;
        this.txtGiftCode = txtGiftCode;
    }
    public final Button button;
    public final CardView cardGiftCode;
    public final DrawerLayout drawer;
    public final LinearLayout fragmentContainer;
    public final RecyclerView gridChargeAccount;
    public final TextView lblCurrentCredit;
    public final LoadingViewBinding loadingView;
    public final Toolbar toolbar;
    public final EditText txtGiftCode;
    protected ChargeAccountViewModel viewModel;
}
