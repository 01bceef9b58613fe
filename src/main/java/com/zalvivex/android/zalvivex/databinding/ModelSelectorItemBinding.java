/*
 * Declares the card container, title label and ItemViewModel slot of a model selector row, plus
 * static helpers that inflate item_model_selector into this binding. The concrete subclass stores
 * the views through the protected constructor and implements setViewModel, which shows the model's
 * name in the title.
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
import com.zalvivex.android.ui.scenes.choosemodel.ItemViewModel;

public abstract class ModelSelectorItemBinding extends ViewDataBinding {

    public final CardView container;
    public final TextView title;
    protected ItemViewModel viewModel;

    protected ModelSelectorItemBinding(DataBindingComponent bindingComponent, View view, int fieldId
            , CardView container
            , TextView title) {
        super(bindingComponent, view, fieldId);
        this.container = container;
        this.title = title;
    }

    public static ModelSelectorItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root) {
        // Uses the library's default binding component.
        return inflate(layoutInflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
    }

    public static ModelSelectorItemBinding inflate(LayoutInflater layoutInflater
            , ViewGroup viewGroup, boolean root, DataBindingComponent bindingComponent) {

        // The library picks the binding class for item_model_selector; the cast assumes it is this
        // type.
        return (ModelSelectorItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_model_selector
                , viewGroup, root, bindingComponent);
    }

    public abstract void setViewModel(ItemViewModel viewModel);
}
