/*
 * Abstract base for the choose-model fragment binding. It holds public final references to two
 * buttons, three image previews, four labels, a container, four lists and the included loading
 * view, plus a ChooseModelViewModel for subclasses to bind against.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelViewModel;

public abstract class FragmentChooseModelBinding extends ViewDataBinding {

    /**
     * Every view reference is assigned once here and never changes afterward, so each stays fixed
     * for the binding's whole life. localFieldCount is passed through to size the observer slots.
     */
    protected FragmentChooseModelBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount
        , Button firstButton
        , Button secondButton
        , ImageView firstPreview
        , ImageView secondPreview
        , ImageView thirdPreview
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , LinearLayout container
        , RecyclerView rvBrand
        , RecyclerView rvColor
        , RecyclerView rvModel
        , RecyclerView rvSaveModel
        , LoadingViewBinding loadingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstPreview = firstPreview;
        this.secondPreview = secondPreview;
        this.thirdPreview = thirdPreview;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.container = container;
        this.rvBrand = rvBrand;
        this.rvColor = rvColor;
        this.rvModel = rvModel;
        this.rvSaveModel = rvSaveModel;
        this.loadingView = loadingView;
        // Registers the included loading view as a contained binding so that its rebind requests
        // go through this binding; this has to come after the field is assigned, since it passes
        // this.loadingView.
        setContainedBinding(this.loadingView);
    }
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView firstPreview;
    public final ImageView secondPreview;
    public final ImageView thirdPreview;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final LinearLayout container;
    public final RecyclerView rvBrand;
    public final RecyclerView rvColor;
    public final RecyclerView rvModel;
    public final RecyclerView rvSaveModel;
    public final LoadingViewBinding loadingView;
    /**
     * Left protected and not final so that a subclass can set it and read it while binding.
     */
    protected ChooseModelViewModel viewModel;
}
