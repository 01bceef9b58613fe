/*
 * Declares the title view and view model slot for a saved-model row, and the static inflate
 * helpers that build it from item_save_model. Callers inflate, then call setViewModel; the text
 * and click handling live in the concrete subclass.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.choosemodel.SaveModelItemViewModel;

public abstract class ModelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Read by the concrete subclass on each binding pass and changed through setViewModel.
     */
    @Bindable
    protected SaveModelItemViewModel viewModel;

    protected ModelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if this layout produces a binding of any other type.
        return (ModelItemBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_save_model, root, attachToRoot, bindingComponent);
    }

    /**
     * ItemSaveModelBinding's version stores the model and schedules a rebind rather than writing
     * the title at once.
     */
    public abstract void setViewModel(@Nullable SaveModelItemViewModel viewModel);
}
