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

/**
 * Abstract holder for the factor screen views; a subclass builds it and sets viewModel. Each view
 * field is final and assigned once here.
 */
public abstract class FactorActivityBinding extends ViewDataBinding {

    public final Button backButton;

    public final LinearLayout contentLayout;

    public final DrawerLayout drawerLayout;

    public final RecyclerView factorList;

    public final LoadingViewBinding loadingView;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView label9;

    public final TextView label10;

    public final TextView label11;

    public final TextView label12;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    protected FactorPresenter viewModel;

    /**
     * Views are taken in parameter order, which differs from field order. A subclass must pass
     * backButton, drawerLayout, label1 to label12, contentLayout, factorList, the loading view,
     * scrollView and toolbar. localFieldCount sizes the slots for observed fields.
     */
    protected FactorActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button backButton, DrawerLayout drawerLayout, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, LinearLayout contentLayout, RecyclerView factorList, LoadingViewBinding LoadingView, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.drawerLayout = drawerLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.contentLayout = contentLayout;
        this.factorList = factorList;
        this.loadingView = LoadingView;
        // Links the loading view as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.loadingView);
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
