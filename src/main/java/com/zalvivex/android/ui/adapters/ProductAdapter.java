/*
 * Shows LoaderData products, one ProductViewHolder each, and forwards the one the user picks to a
 * ProductListener. Binding first sets the discount look on the reused views. It then creates a
 * ProductItemViewModel with the row's context, the product and the holder. The view model's
 * selection callback is passed by the holder straight to the adapter's listener. The products list
 * is the caller's own instance, kept by reference.
 */
package com.zalvivex.android.ui.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.databinding.ProductItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.addservice.ProductItemViewModel;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter {

    private ArrayList<LoaderData> products= new ArrayList<LoaderData>();
    private ProductListener mListener;

    public ProductAdapter(ArrayList<LoaderData> products) {
        this.products=products;
    }

    public interface ProductListener {
        void onProductSelected(LoaderData product);
    }


    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ProductItemBinding productItemBinding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ProductViewHolder(productItemBinding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setListener(ProductListener listener) {
        this.mListener = listener;
    }

    /**
     * Package-private, unlike the other holders; only this adapter's createItemViewHolder creates
     * it.
     */
    class ProductViewHolder extends BaseViewHolder implements
            ProductItemViewModel.ProductItemListener {

        private ProductItemBinding mBinding;

        private ProductItemViewModel mProductSelectorItemViewModel;

        public ProductViewHolder(ProductItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            LoaderData product = products.get(position);

            // Discounted products show a badge and a struck-through original price
            if(product.getOffPercent()>0)
            {
                mBinding.offBadge.setVisibility(View.VISIBLE);
                // OR-ing in the flag keeps whatever other paint flags the TextView already has.
                mBinding.priceText.setPaintFlags(mBinding.priceText.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                mBinding.offBadge.setVisibility(View.GONE);
                mBinding.priceText.setPaintFlags(mBinding.priceText.getPaintFlags());
                // AND-ing with the inverted flag clears only the strike-through bit and leaves the
                // rest as they were.
                mBinding.priceText.setPaintFlags(mBinding.priceText.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            }

            mProductSelectorItemViewModel = new ProductItemViewModel(itemView.getContext()
                    ,product, this);
            mBinding.setViewModel(mProductSelectorItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onProductSelected(LoaderData product) {
            // The product comes from the view model, not from a position lookup, so no NO_POSITION
            // check is needed. setListener must have been called first.
            mListener.onProductSelected(product);
        }
    }


}
