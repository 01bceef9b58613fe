/*
 * Holds final references to the address-search screen's views: the search field, the results list,
 * a ProgressWheel named loadingView, the close area and the content layout, plus a protected
 * viewModel the constructor leaves null. Unlike the other bindings here, it holds no
 * LoadingViewBinding, so setContainedBinding is never called and loading is shown through
 * loadingView itself.
 */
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

public abstract class SearchAddressBinding extends ViewDataBinding {
    public final FrameLayout closeLayout;
    public final RecyclerView recyclerPlaces;
    public final ProgressWheel loadingView;
    public final RelativeLayout contentLayout;
    protected SearchAddressViewModel viewModel;
    public final EditText edtSearch;

    protected SearchAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout closeLayout, RecyclerView recyclerPlaces, ProgressWheel loadingView
            , RelativeLayout contentLayout, EditText edtSearch) {
        super(bindingComponent, root, localFieldCount);

        this.closeLayout = closeLayout;
        this.recyclerPlaces = recyclerPlaces;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.edtSearch = edtSearch;
    }
}
