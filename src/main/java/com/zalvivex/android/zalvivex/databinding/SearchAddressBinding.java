package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Base binding for the address-search layout. It has no included child binding, so nothing is
 * registered with setContainedBinding.
 */
public abstract class SearchAddressBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final ProgressWheel progressWheel;
    public final RelativeLayout contentLayout;
    protected SearchAddressViewModel viewModel;
    public final EditText searchField;

    /**
     * The subclass passes these by position, so this order must match its super call.
     */
    protected SearchAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout container, RecyclerView recyclerView, ProgressWheel progressWheel
            , RelativeLayout contentLayout, EditText searchField) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.recyclerView = recyclerView;
        this.progressWheel = progressWheel;
        this.contentLayout = contentLayout;
        this.searchField = searchField;
    }
}
