/*
 * Base binding for the empty-state item of the user-ticket list. It exposes its button, image and
 * root layout, and declares an abstract setter for an ActionPresenter. Both inflate overloads end
 * in DataBindingUtil.inflate with the item layout.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.ui.scenes.usertickets.ActionPresenter;

abstract public class ItemUserTicketEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEmpty;
    @NonNull
    public final ImageView imageViewEmpty;
    @NonNull
    public final LinearLayout linRoot;
    protected ActionPresenter viewModel;

    protected ItemUserTicketEmptyViewBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , Button btnEmpty
        , ImageView imageViewEmpty
        , LinearLayout linRoot
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnEmpty = btnEmpty;
        this.imageViewEmpty = imageViewEmpty;
        this.linRoot = linRoot;
    }
    /**
     * Subclasses store the presenter and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable ActionPresenter viewModel);

    @NonNull
    public static ItemUserTicketEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserTicketEmptyViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalvivex.android.zalvivex.R.layout.item_user_ticket_empty_view, root, attachToRoot, bindingComponent);
    }
}
