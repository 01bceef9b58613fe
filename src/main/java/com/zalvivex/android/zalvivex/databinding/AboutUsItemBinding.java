/*
 * Abstract binding for the about-us list item layout. It holds the icon, expand image, detail and
 * title views, and a protected item view model that subclasses set through setViewModel. Its two
 * inflate factories build the layout through DataBindingUtil and return the result as this type.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsItemViewModel;

public abstract class AboutUsItemBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final ImageView imgExpand;
    public final TextView layoutDetail;
    public final TextView titleText;
    protected AboutUsItemViewModel viewModel;

    protected AboutUsItemBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldCount, final ImageView imgIcon, final ImageView imgExpand, final TextView layoutDetail, final TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.imgIcon = imgIcon;
        this.imgExpand = imgExpand;
        this.layoutDetail = layoutDetail;
        this.titleText = titleText;
    }

    public static AboutUsItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates to the four-argument overload, passing DataBindingUtil's default component in
        // place of a caller-supplied one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AboutUsItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        // The cast only succeeds while the binding generated for item_about_us extends this class;
        // otherwise it throws ClassCastException.
        return (AboutUsItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.item_about_us, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(final AboutUsItemViewModel viewModel);
}
