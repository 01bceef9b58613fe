/*
 * Declares the view handles and view model slot for one date cell, and the static inflate helpers
 * that build it from the item_persian_date layout. Callers inflate, then call setViewModel, and
 * the concrete subclass supplies the binding logic.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.addservice.DateItemViewModel;

public abstract class DateItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView container;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView monthView;
    @NonNull
    public final CardView smallContainer;
    /**
     * Read by the concrete subclass on each binding pass and replaced through setViewModel.
     */
    @Bindable
    protected DateItemViewModel viewModel;

    protected DateItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              CardView container, TextView dayView, TextView monthView, CardView smallContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.dayView = dayView;
        this.monthView = monthView;
        this.smallContainer = smallContainer;
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil produced a DateItemBinding for this layout; any other
        // binding type throws ClassCastException. When attachToRoot is false, root only supplies
        // layout parameters.
        return (DateItemBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_persian_date, root, attachToRoot, bindingComponent);
    }

    /**
     * ItemPersianDateBinding's version stores the model and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setViewModel(@Nullable DateItemViewModel viewModel);
}
