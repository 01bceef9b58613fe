/*
 * Holds public references to the factor screen's views, including a loading view binding and a
 * RecyclerView of services, together with a protected FactorPresenter slot. It carries no binding
 * logic; a subclass supplies the views through the constructor and handles dirty flags, listeners
 * and updates itself.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.factor.FactorPresenter;

public abstract class FactorActivityBinding extends ViewDataBinding {

    public final Button btnPayFactor;

    public final LinearLayout contentLayout;

    public final DrawerLayout drawerLayout;

    public final RecyclerView rvServices;

    public final LoadingViewBinding loadingView;

    public final TextView lblServiceTitle;

    public final TextView label2;

    public final TextView lblDateTime;

    public final TextView label4;

    public final TextView lblDiscountedPrice;

    public final TextView lblNotAvailable;

    public final TextView lblPaymentMethod;

    public final TextView label8;

    public final TextView lblPrice;

    public final TextView lblStatus;

    public final TextView label11;

    public final TextView lblTax;

    public final NestedScrollView layContent;

    public final Toolbar layToolbar;

    /**
     * Left null here; nothing in this class assigns it, so the subclass must set it before any of
     * its bindings read it.
     */
    protected FactorPresenter mViewModel;

    /**
     * Views are taken in parameter order, which differs from field order. A subclass must pass
     * btnPayFactor, drawerLayout, the twelve labels, contentLayout, rvServices, the loading view,
     * layContent and layToolbar. localFieldCount sizes the slots for observed fields.
     */
    protected FactorActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnPayFactor, DrawerLayout drawerLayout, TextView lblServiceTitle, TextView label2, TextView lblDateTime, TextView label4, TextView lblDiscountedPrice, TextView lblNotAvailable, TextView lblPaymentMethod, TextView label8, TextView lblPrice, TextView lblStatus, TextView label11, TextView lblTax, LinearLayout contentLayout, RecyclerView rvServices, LoadingViewBinding LoadingView, NestedScrollView layContent, Toolbar layToolbar) {
        // localFieldCount is handed straight to ViewDataBinding, and the views are stored
        // afterwards, so the superclass constructor runs before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.btnPayFactor = btnPayFactor;
        this.drawerLayout = drawerLayout;
        this.lblServiceTitle = lblServiceTitle;
        this.label2 = label2;
        this.lblDateTime = lblDateTime;
        this.label4 = label4;
        this.lblDiscountedPrice = lblDiscountedPrice;
        this.lblNotAvailable = lblNotAvailable;
        this.lblPaymentMethod = lblPaymentMethod;
        this.label8 = label8;
        this.lblPrice = lblPrice;
        this.lblStatus = lblStatus;
        this.label11 = label11;
        this.lblTax = lblTax;
        this.contentLayout = contentLayout;
        this.rvServices = rvServices;
        this.loadingView = LoadingView;
        // The included binding is registered with this one right after it is stored, and the
        // loading view passed in must be the include's binding, not a plain view.
        setContainedBinding(this.loadingView);
        this.layContent = layContent;
        this.layToolbar = layToolbar;
    }
}
