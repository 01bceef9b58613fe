/*
 * Abstract base for the charge-account screen binding. It exposes the button, gift-code card and
 * field, drawer, container, list, credit label and included loading view as public final
 * references, plus the view model that the subclass binds against.
 */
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

public abstract class ChargeAccountBinding extends ViewDataBinding {

    /**
     * localFieldCount sizes the base class's observer slots; ActivityChargeAccountBinding passes
     * 2, one for the loading flag and one for loadingView.
     */
    protected ChargeAccountBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , Button button
        , CardView cardGiftCode
        , DrawerLayout drawerLayout
        , LinearLayout fragmentContainer
        , RecyclerView recyclerPacks
        , TextView lblCredit
        , LoadingViewBinding loadingView
        , Toolbar toolbarContainer
        , EditText txtGiftCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.cardGiftCode = cardGiftCode;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.recyclerPacks = recyclerPacks;
        this.lblCredit = lblCredit;
        this.loadingView = loadingView;
        // Makes loadingView a child of this binding so that its rebind requests go through this
        // one.
        setContainedBinding(this.loadingView);
        this.toolbarContainer = toolbarContainer;
        this.txtGiftCode = txtGiftCode;
    }
    public final Button button;
    public final CardView cardGiftCode;
    public final DrawerLayout drawerLayout;
    public final LinearLayout fragmentContainer;
    public final RecyclerView recyclerPacks;
    public final TextView lblCredit;
    public final LoadingViewBinding loadingView;
    public final Toolbar toolbarContainer;
    public final EditText txtGiftCode;
    /**
     * Protected and not final, so the subclass's setViewModel can replace it at any time.
     */
    protected ChargeAccountViewModel viewModel;
}
