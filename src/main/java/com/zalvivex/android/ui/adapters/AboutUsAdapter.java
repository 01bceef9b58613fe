/*
 * Shows a list of ServiceInfo entries as rows that expand and collapse on tap. The adapter keeps
 * the caller's list itself rather than a copy. Each ServiceInfo holds its own expanded flag, so a
 * row's state survives view recycling. A tap reaches onItemClick through the row's view model,
 * flips the flag on the model and calls notifyItemChanged, which makes RecyclerView call bind
 * again to redraw the detail area and icon.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.ServiceInfo;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.AboutUsItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsItemViewModel;

import java.util.ArrayList;

public class AboutUsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor replaces this with its argument, so the empty list only exists until then.
     */
    private ArrayList<ServiceInfo> itemList = new ArrayList<>();

    public AboutUsAdapter(ArrayList<ServiceInfo> list) {
        this.itemList = list;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AboutUsItemBinding itemBinding = AboutUsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AboutUsViewHolder(itemBinding);
    }

    public class AboutUsViewHolder extends BaseViewHolder implements AboutUsItemViewModel.AboutUsItemListener {

        private AboutUsItemViewModel mAboutUsItemViewModel;
        private AboutUsItemBinding mBinding;

        public AboutUsViewHolder(AboutUsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.mBinding = itemBinding;
        }

        @Override
        public void bind(final int position) {
            // Both branches set the detail area and the icon on every bind, because a recycled
            // holder may still show another row's expanded state.
            ServiceInfo serviceInfo = itemList.get(position);
            if (serviceInfo.isExpanded()) {
                mBinding.layoutDetail.setVisibility(View.VISIBLE);
                mBinding.imgExpand.setImageResource(R.drawable.ic_rounded_less_blue);
            } else {
                mBinding.layoutDetail.setVisibility(View.GONE);
                mBinding.imgExpand.setImageResource(R.drawable.ic_rounded_more_blue);
            }
            // A new view model is made on each bind so its data and listener match the row now
            // shown. executePendingBindings applies it at once rather than on the next frame, so
            // the row is measured with its new content.
            mAboutUsItemViewModel = new AboutUsItemViewModel(serviceInfo, this);
            mBinding.setViewModel(mAboutUsItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick() {
            // getAdapterPosition can be NO_POSITION (-1) while a layout is pending; such a tap is
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (itemList.get(getAdapterPosition()).isExpanded()) {
                itemList.get(getAdapterPosition()).setExpanded(false);
            } else
                itemList.get(getAdapterPosition()).setExpanded(true);

            // Redraws only this row, and bind then reads the flipped flag: tapping a collapsed row
            // shows its detail, and tapping it again hides it.
            notifyItemChanged(position);
        }
    }

}
