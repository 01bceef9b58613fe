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

/**
 * Binding for the add-address screen. This abstract type declares no inflate helpers and no
 * setViewModel.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;
    @NonNull
    public final LoadingViewBinding contentBinding;
    @NonNull
    public final RelativeLayout menuContainer;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected AddAddressViewModel viewModel;

    /**
     * Parameter order differs from field order: bottomCard comes before topCard. Subclasses must
     * pass the views in this order.
     */
    protected ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        CardView bottomCard, CardView topCard, DrawerLayout drawer, FrameLayout container,
                                        ImageView image, TextView label, LoadingViewBinding contentBinding,
                                        RelativeLayout menuContainer, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.drawer = drawer;
        this.container = container;
        this.image = image;
        this.label = label;
        this.contentBinding = contentBinding;
        // Links the included loading layout's binding to this one as its container.
        setContainedBinding(this.contentBinding);
        this.menuContainer = menuContainer;
        this.toolbar = toolbar;
    }

    /**
     * A final field declared after the constructor. It is still assigned there, and Java does not
     * care about the position.
     */
    @NonNull
    public final CardView topCard;
}
