/*
 * Abstract binding for the empty-services item layout. It holds final references to that layout's
 * button, image view and root container, plus a protected ActionNotifier that subclasses store in
 * setViewModel. The static inflate methods inflate item_user_services_empty_view through
 * DataBindingUtil and cast the result, so the binding class registered for that layout must extend
 * this type. The three-argument overload passes the default binding component.
 */
package com.zalvivex.android.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.ui.scenes.userservices.ActionNotifier;

public abstract class AddFactorItemBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    public final LinearLayout container;
    /**
     * Set only through a subclass's setViewModel and read when the button is clicked. It stays
     * null until then.
     */
    protected ActionNotifier presenter;

    protected AddFactorItemBinding(DataBindingComponent bindingComponent, View root,
                                   int localFieldCount, Button button, ImageView imageView,
                                   LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setViewModel(ActionNotifier presenter);

    public static AddFactorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddFactorItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddFactorItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_services_empty_view, root, attachToRoot, bindingComponent);
    }
}
