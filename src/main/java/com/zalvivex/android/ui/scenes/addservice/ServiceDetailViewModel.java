/*
 * Prepares the detail card of one service for data binding: title, state, description, full and
 * discounted prices, discount percent and the selected product's name. Click handlers route to the
 * ServiceDetailListener, choosing between the product list and the product picker by whether the
 * service already carries products. All fields are computed once in the constructor from the given
 * LoaderData.
 */
package com.zalvivex.android.ui.scenes.addservice;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.CommonUtils;

public class ServiceDetailViewModel {


    private LoaderData mService;
    private Context mContext;
    public final ObservableField<String> title;
    public final ObservableField<String> subtitle;
    public final ObservableField<String> price;
    public final ObservableField<String> discountedPrice;
    public final ObservableField<String> description;
    public final ObservableField<String> discountPercent;
    public final ObservableField<String> productName;
    public final ServiceDetailListener listener;

    public ServiceDetailViewModel(LoaderData service, Context context, ServiceDetailListener listener) {
        this.listener = listener;
        mContext = context;
        mService = service;
        discountPercent = new ObservableField<>(mService.getOffPercent() + "%");
        title = new ObservableField<>(mService.getTitle());
        // description takes its text from getSubtitle(), while subtitle below takes getState().
        description = new ObservableField<>(mService.getSubtitle());
        // A missing selected product, or one with id 0, counts as none selected, so the
        // select_product prompt is shown instead of a title.
        if (mService.getSelectedProduct() == null || mService.getSelectedProduct().getId() == 0) {
            productName = new ObservableField<>(mContext.getString(R.string.select_product));
        } else {
            productName = new ObservableField<>(mService.getSelectedProduct().getTitle());

        }
        subtitle = new ObservableField<>(mService.getState());
        price = new ObservableField<>(CommonUtils.formatNumber(mService.getPrice()) + " " + mContext.getString(R.string.unit_toman));
        // Uses the same truncating integer discount as the list rows: price 25000 at 15% gives
        // 25000 - 3750 = 21250.
        int discounted = mService.getPrice() - (mService.getPrice() * mService.getOffPercent()) / 100;
        discountedPrice = new ObservableField<>(CommonUtils.formatNumber(discounted) + " " + mContext.getString(R.string.unit_toman));


    }

    public void onProductPickerClick() {
        listener.showProductPicker();
    }

    public void onSelectClick() {
        // A null or empty product list falls back to the picker, so the list opens only when there
        // is something to list.
        if (mService.getProducts() != null && mService.getProducts().size() > 0) {
            listener.showProductList();
        } else {
            listener.showProductPicker();
        }

    }

    public void onDiscountClick() {
        listener.showDiscountDialog();
    }


    public interface ServiceDetailListener {
        void showProductPicker();
        void showDiscountDialog();
        void showProductList();
    }
}
