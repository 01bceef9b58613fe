/*
 * Binds one LoaderData product to a list row. The row shows its title, its full price and its
 * discounted price, each followed by the unit_toman string, and row clicks are forwarded to the
 * ProductItemListener.
 */
package com.zalvivex.android.ui.scenes.addservice;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.utils.CommonUtils;

public class ProductItemViewModel {


    private LoaderData mProduct;
    public ObservableField<String> name;
    public final ObservableField<String> price;
    public final ObservableField<String> discountedPrice;
    private ProductItemListener mListener;

    public ProductItemViewModel(Context context, LoaderData product, ProductItemListener productItemListener) {

        mProduct = product;
        mListener = productItemListener;
        name = new ObservableField<>(mProduct.getTitle());
        price = new ObservableField<>(CommonUtils.formatNumber(mProduct.getPrice()) + " " + context.getString(R.string.unit_toman));
        // Integer arithmetic truncates the discount amount. For example, price 999 at 10% gives
        // 9990 / 100 = 99, so 900 is shown.
        int discounted = mProduct.getPrice() - (mProduct.getPrice() * mProduct.getOffPercent()) / 100;
        discountedPrice = new ObservableField<>(CommonUtils.formatNumber(discounted) + " " + context.getString(R.string.unit_toman));
    }

    /**
     * Passes the original LoaderData back so the listener can act on the chosen product.
     */
    public void onProductClick() {
        mListener.onProductSelected(mProduct);
    }

    public interface ProductItemListener {
        void onProductSelected(LoaderData product);
    }

}
