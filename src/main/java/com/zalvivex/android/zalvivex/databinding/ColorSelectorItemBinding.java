/*
 * Declares the views and the view-model slot shared by color selector rows, plus static helpers
 * that inflate the item_color_selector layout into such a binding. The concrete subclass supplies
 * the view-model setter and the update logic. Callers inflate first, then call setViewModel to
 * fill the row.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.choosemodel.ColorItemViewModel;

public abstract class ColorSelectorItemBinding extends ViewDataBinding {

    public final CardView container;
    public final TextView title;
    protected ColorItemViewModel viewModel;

    protected ColorSelectorItemBinding(DataBindingComponent bindingComponent, View view, int fieldId
            , CardView container
            , TextView title) {
        super(bindingComponent, view, fieldId);
        this.container = container;
        this.title = title;
    }

    /**
     * Uses the library's default binding component when the caller has none to pass.
     */
    public static ColorSelectorItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root) {
        return inflate(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    public static ColorSelectorItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root, DataBindingComponent bindingComponent) {

        // The library picks the binding class for this layout; the cast assumes that class is this
        // type.
        return (ColorSelectorItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_color_selector
                , viewGroup, root, bindingComponent);
    }

    public abstract void setViewModel(ColorItemViewModel viewModel);
}
