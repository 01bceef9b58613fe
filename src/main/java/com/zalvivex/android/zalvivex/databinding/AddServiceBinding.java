/*
 * Holds typed references to the add-service layout's views, which a subclass supplies through the
 * constructor, plus a protected AddServiceViewModel slot. The constructor copies each argument
 * into its same-named public final field. It also registers the included loading binding as a
 * contained binding. Callers reach views through these fields instead of looking them up by id.
 */
package com.zalvivex.android.zalvivex.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class AddServiceBinding extends ViewDataBinding {


    /**
     * Arguments are stored strictly by position. Many share a type (FrameLayout, ImageView,
     * TextView, RecyclerView), so swapping two of them in a subclass call would compile and
     * silently wire the wrong view.
     */
    protected AddServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.view.View overlayView
        , android.widget.FrameLayout frmContainerTop
        , android.widget.FrameLayout frmContainerBottom
        , androidx.cardview.widget.CardView cardTop
        , android.view.View dividerView
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , androidx.cardview.widget.CardView cardBottom
        , android.widget.FrameLayout frmFirst
        , android.widget.FrameLayout frmSecond
        , android.widget.FrameLayout frmThird
        , android.widget.FrameLayout frmFourth
        , android.widget.ImageView imgIconOne
        , android.widget.ImageView imgIconTwo
        , android.widget.ImageView imgIconThree
        , android.widget.ImageView imgIconFour
        , android.widget.ImageView imgIconFive
        , android.widget.ImageView imgIconSix
        , android.widget.TextView lblFirst
        , android.widget.TextView lblSecond
        , android.widget.TextView lblThird
        , android.widget.TextView lblFourth
        , android.widget.TextView lblFifth
        , android.widget.TextView lblSixth
        , android.widget.TextView lblSeventh
        , android.widget.TextView lblEighth
        , android.widget.TextView lblNinth
        , android.widget.TextView lblTenth
        , android.widget.TextView lblEleventh
        , android.widget.TextView lblTwelfth
        , android.widget.TextView lblThirteenth
        , android.widget.LinearLayout linContainer
        , androidx.recyclerview.widget.RecyclerView lstServices
        , androidx.recyclerview.widget.RecyclerView lstPayments
        , androidx.recyclerview.widget.RecyclerView lstHistory
        , androidx.recyclerview.widget.RecyclerView lstDrawerItems
        , LoadingViewBinding loadingView
        , android.widget.RelativeLayout relHeader
        , android.widget.RelativeLayout relFooter
        , androidx.core.widget.NestedScrollView scrollMain
        , androidx.core.widget.NestedScrollView scrollSide
        , android.widget.ScrollView scrollView
        , android.view.View dividerMiddle
        , android.view.View dividerBottom
        ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register; this class registers none itself.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one constructor argument unchanged into its field, and nothing
        // here checks for null even though most fields are annotated @NonNull.
        this.overlayView = overlayView;
        this.frmContainerTop = frmContainerTop;
        this.frmContainerBottom = frmContainerBottom;
        this.cardTop = cardTop;
        this.dividerView = dividerView;
        this.drawerLayout = drawerLayout;
        this.cardBottom = cardBottom;
        this.frmFirst = frmFirst;
        this.frmSecond = frmSecond;
        this.frmThird = frmThird;
        this.frmFourth = frmFourth;
        this.imgIconOne = imgIconOne;
        this.imgIconTwo = imgIconTwo;
        this.imgIconThree = imgIconThree;
        this.imgIconFour = imgIconFour;
        this.imgIconFive = imgIconFive;
        this.imgIconSix = imgIconSix;
        this.lblFirst = lblFirst;
        this.lblSecond = lblSecond;
        this.lblThird = lblThird;
        this.lblFourth = lblFourth;
        this.lblFifth = lblFifth;
        this.lblSixth = lblSixth;
        this.lblSeventh = lblSeventh;
        this.lblEighth = lblEighth;
        this.lblNinth = lblNinth;
        this.lblTenth = lblTenth;
        this.lblEleventh = lblEleventh;
        this.lblTwelfth = lblTwelfth;
        this.lblThirteenth = lblThirteenth;
        this.linContainer = linContainer;
        this.lstServices = lstServices;
        this.lstPayments = lstPayments;
        this.lstHistory = lstHistory;
        this.lstDrawerItems = lstDrawerItems;
        this.loadingView = loadingView;
        // Passes the just-assigned field, so it must stay after the loadingView assignment. It
        // links the included binding to this one so the base class treats it as part of this
        // binding.
        setContainedBinding(this.loadingView);
        this.relHeader = relHeader;
        this.relFooter = relFooter;
        this.scrollMain = scrollMain;
        this.scrollSide = scrollSide;
        this.scrollView = scrollView;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
    /**
     * Every view field is final and set only in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.FrameLayout frmContainerTop;
    @NonNull
    public final android.widget.FrameLayout frmContainerBottom;
    @NonNull
    public final androidx.cardview.widget.CardView cardTop;
    @NonNull
    public final android.view.View dividerView;
    /**
     * The drawer layout is exposed so screen code can open or close it directly.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardBottom;
    @NonNull
    public final android.widget.FrameLayout frmFirst;
    @NonNull
    public final android.widget.FrameLayout frmSecond;
    @NonNull
    public final android.widget.FrameLayout frmThird;
    @NonNull
    public final android.widget.FrameLayout frmFourth;
    @NonNull
    public final android.widget.ImageView imgIconOne;
    @NonNull
    public final android.widget.ImageView imgIconTwo;
    @NonNull
    public final android.widget.ImageView imgIconThree;
    @NonNull
    public final android.widget.ImageView imgIconFour;
    @NonNull
    public final android.widget.ImageView imgIconFive;
    @NonNull
    public final android.widget.ImageView imgIconSix;
    @NonNull
    public final android.widget.TextView lblFirst;
    @NonNull
    public final android.widget.TextView lblSecond;
    @NonNull
    public final android.widget.TextView lblThird;
    @NonNull
    public final android.widget.TextView lblFourth;
    @NonNull
    public final android.widget.TextView lblFifth;
    @NonNull
    public final android.widget.TextView lblSixth;
    @NonNull
    public final android.widget.TextView lblSeventh;
    @NonNull
    public final android.widget.TextView lblEighth;
    @NonNull
    public final android.widget.TextView lblNinth;
    @NonNull
    public final android.widget.TextView lblTenth;
    @NonNull
    public final android.widget.TextView lblEleventh;
    @NonNull
    public final android.widget.TextView lblTwelfth;
    @NonNull
    public final android.widget.TextView lblThirteenth;
    @NonNull
    public final android.widget.LinearLayout linContainer;
    /**
     * These fields expose only the RecyclerView instances; nothing in this class sets adapters or
     * layout managers on them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstServices;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstPayments;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lstDrawerItems;
    public final LoadingViewBinding loadingView;
    @NonNull
    public final android.widget.RelativeLayout relHeader;
    @NonNull
    public final android.widget.RelativeLayout relFooter;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollMain;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollSide;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View dividerMiddle;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * No setter is declared here, so only subclasses or same-package code can assign the view
     * model, and it stays null until they do.
     */
    protected com.zalvivex.android.ui.scenes.addservice.AddServiceViewModel viewModel;
}
