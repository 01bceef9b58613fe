/*
 * Holds typed references to the views of the add-address screen, plus the bindable view model, all
 * handed in once by a concrete subclass's constructor. The included loading layout's binding is
 * attached as a child, so it is rebound together with this one. No inflate helpers are declared
 * here, so instances are made by the subclass itself.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvivex.android.ui.scenes.addaddress.AddAddressViewModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final ImageView imgMarker;
    @NonNull
    public final TextView lblAddress;
    @NonNull
    public final LoadingViewBinding contentBinding;
    @NonNull
    public final RelativeLayout menuContainer;
    @NonNull
    public final Toolbar toolbarContainer;
    @Bindable
    protected AddAddressViewModel viewModel;

    protected ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        CardView bottomCard, CardView topCard, DrawerLayout drawer, FrameLayout contentLayout,
                                        ImageView imgMarker, TextView lblAddress, LoadingViewBinding contentBinding,
                                        RelativeLayout menuContainer, Toolbar toolbarContainer) {
        // localFieldCount sizes the base class's table of observed fields; the subclass chooses
        // it.
        super(bindingComponent, root, localFieldCount);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.drawer = drawer;
        this.contentLayout = contentLayout;
        this.imgMarker = imgMarker;
        this.lblAddress = lblAddress;
        this.contentBinding = contentBinding;
        // Registers the included binding as a child, so running this binding's pending bindings
        // also runs the child's.
        setContainedBinding(this.contentBinding);
        this.menuContainer = menuContainer;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Declared after the constructor, but because it is final the constructor must still assign
     * it, which its first assignment does.
     */
    @NonNull
    public final CardView topCard;
}
