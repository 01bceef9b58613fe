/*
 * Lays out ColorEntity entries as selector cells, each a third of the screen wide. Every holder
 * inflates its own ColorSelectorItemBinding, and bind wraps the color at the position in a fresh
 * ColorItemViewModel that reports back to the holder. The two public style methods switch a bound
 * holder between selected (container 50 dp, blue background, white title) and unselected (40 dp,
 * black border, dark title). A color whose id is 0 is only ever given a transparent background.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.db.ColorEntity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ColorSelectorItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.choosemodel.ColorItemViewModel;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Overwritten by the constructor with the list the caller passes, kept by reference rather
     * than copied. getItemCount throws on a null list.
     */
    private ArrayList<ColorEntity> colorList = new ArrayList<>();

    public ColorAdapter(ArrayList<ColorEntity> colorList) {
        this.colorList = colorList;
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorSelectorItemBinding mBinding = ColorSelectorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorViewHolder(mBinding);
    }

    public class ColorViewHolder extends BaseViewHolder implements ColorItemViewModel.ColorItemListener {

        private ColorSelectorItemBinding mBinding;
        private ColorItemViewModel mColorSelectorItemViewModel;

        public ColorViewHolder(ColorSelectorItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {
            ColorEntity color = colorList.get(position);

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Splits the screen width from UiUtils.getScreenWidth three ways by integer division,
            // so 720 px gives 240. Casting the context to Activity requires the item to be
            // inflated in an Activity context.
            params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
            itemView.setLayoutParams(params);


            mColorSelectorItemViewModel = new ColorItemViewModel(color, this);
            mBinding.setViewModel(mColorSelectorItemViewModel);
            // Forces the bindings to run now so the cell is up to date before RecyclerView
            // measures and draws it; otherwise a recycled cell can show the old color for a frame.
            mBinding.executePendingBindings();
        }

        /**
         * Reads the color at the holder's current position with getAdapterPosition(), so call this only while the
         * holder is bound.
         */
        public void applySelectedStyle() {
            // An id of 0 marks an entry that only turns transparent; its size and title color are
            // left untouched.
            if (colorList.get(getAdapterPosition()).getId() == 0) {
                mBinding.container.setBackgroundResource(R.drawable.transparent_view);
            }else {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
                itemView.setLayoutParams(params);


                ViewGroup.LayoutParams params2 = mBinding.container.getLayoutParams();
                params2.height = com.zalvivex.android.utils.UiUtils.dpToPx(50.0F);
                mBinding.container.setLayoutParams(params2);
                mBinding.container.setBackgroundResource(R.drawable.blue_background_button);
                mBinding.title.setTextColor(itemView.getResources().getColor(R.color.colorWhite));
            }
        }

        /**
         * Needs a bound holder for the same reason as applySelectedStyle: getAdapterPosition()
         * gives -1 otherwise, and the list lookup throws. Only the height, background and title
         * color differ from the selected style.
         */
        public void applyUnselectedStyle() {
            if (colorList.get(getAdapterPosition()).getId() == 0) {
                mBinding.container.setBackgroundResource(R.drawable.transparent_view);
            }else {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
                itemView.setLayoutParams(params);


                ViewGroup.LayoutParams params2 = mBinding.container.getLayoutParams();
                params2.height = com.zalvivex.android.utils.UiUtils.dpToPx(40.0F);
                mBinding.container.setLayoutParams(params2);
                mBinding.container.setBackgroundResource(R.drawable.black_border_view);
                mBinding.title.setTextColor(itemView.getResources().getColor(R.color.colorDarkText));
            }
        }
    }
}
