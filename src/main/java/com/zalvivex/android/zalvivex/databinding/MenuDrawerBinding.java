/*
 * Base binding for the navigation drawer menu. It exposes the menu header, the drawer list, the
 * free-credit card and the row of social-link buttons, each passed in positionally by a subclass.
 * It also declares a protected int position that the subclass's setter writes. No variable here
 * drives any view update.
 */
package com.zalvivex.android.zalvivex.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class MenuDrawerBinding extends ViewDataBinding {


    /**
     * Arguments are stored by position. The three FrameLayouts and five ImageViews share types, so
     * swapping two of them in a subclass call would compile and bind the wrong view.
     */
    protected MenuDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , androidx.cardview.widget.CardView freeCreditCard
        , android.widget.FrameLayout frmMenuInstagram
        , android.widget.FrameLayout frmMenuShare
        , android.widget.FrameLayout frmMenuTelegram
        , android.widget.ImageView imgFreeCredit
        , android.widget.ImageView imgMenuHeader
        , android.widget.ImageView imgMenuInstagram
        , android.widget.ImageView imgMenuShare
        , android.widget.ImageView imgMenuTelegram
        , android.widget.TextView lblFreeCredit
        , android.widget.LinearLayout linMenuSocial
        , RecyclerView lstDrawer
        ) {
        // localFieldCount tells the base class how many observable fields the subclass registers;
        // this class registers none itself.
        super(bindingComponent, root, localFieldCount);
        this.freeCreditCard = freeCreditCard;
        this.frmMenuInstagram = frmMenuInstagram;
        this.frmMenuShare = frmMenuShare;
        this.frmMenuTelegram = frmMenuTelegram;
        this.imgFreeCredit = imgFreeCredit;
        this.imgMenuHeader = imgMenuHeader;
        this.imgMenuInstagram = imgMenuInstagram;
        this.imgMenuShare = imgMenuShare;
        this.imgMenuTelegram = imgMenuTelegram;
        this.lblFreeCredit = lblFreeCredit;
        this.linMenuSocial = linMenuSocial;
        // Each field receives its argument unchanged; no null checks are made despite the @NonNull
        // annotations.
        this.lstDrawer = lstDrawer;
    }
    @NonNull
    public final androidx.cardview.widget.CardView freeCreditCard;
    @NonNull
    public final android.widget.FrameLayout frmMenuInstagram;
    @NonNull
    public final android.widget.FrameLayout frmMenuShare;
    @NonNull
    public final android.widget.FrameLayout frmMenuTelegram;
    @NonNull
    public final android.widget.ImageView imgFreeCredit;
    @NonNull
    public final android.widget.ImageView imgMenuHeader;
    @NonNull
    public final android.widget.ImageView imgMenuInstagram;
    @NonNull
    public final android.widget.ImageView imgMenuShare;
    @NonNull
    public final android.widget.ImageView imgMenuTelegram;
    @NonNull
    public final android.widget.TextView lblFreeCredit;
    @NonNull
    public final android.widget.LinearLayout linMenuSocial;
    /**
     * Only the RecyclerView is exposed here; no adapter or layout manager is set on it in this
     * class.
     */
    @NonNull
    public final RecyclerView lstDrawer;
    /**
     * Defaults to 0 until a subclass sets it, and nothing in this class reads it.
     */
    protected int position;
}
