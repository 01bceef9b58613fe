/*
 * Binds a list of LoaderData entries to selector cells, each one a third of the screen wide.
 * onCreateViewHolder inflates a ModelSelectorItemBinding for each holder, and bind wraps the entry
 * at the given position in a new ItemViewModel with the holder as its listener. The two public
 * style methods switch a bound holder between a selected look (container 50 dp tall, blue
 * background, white title) and an unselected one (40 dp, black border, dark title). An entry whose
 * id is 0 only ever gets a transparent background.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ModelSelectorItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.choosemodel.ItemViewModel;

import java.util.ArrayList;

public class BrandAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list, so the adapter reads
     * whatever that list holds at bind time. A null argument makes getItemCount throw.
     */
    private ArrayList<LoaderData> brandList = new ArrayList<>();

    public BrandAdapter(ArrayList<LoaderData> brandList) {
        this.brandList = brandList;
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModelSelectorItemBinding mBinding = ModelSelectorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BrandViewHolder(mBinding);
    }

    public class BrandViewHolder extends BaseViewHolder implements ItemViewModel.ItemListener {

        private ModelSelectorItemBinding mBinding;
        private ItemViewModel mModelSelectorItemViewModel;

        public BrandViewHolder(ModelSelectorItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {
            LoaderData model = brandList.get(position);

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Integer division by 3 of the value from UiUtils.getScreenWidth, so a 1080 px width
            // gives 360 px and 1000 gives 333. The item's context must be an Activity, or the cast
            // throws ClassCastException.
            params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
            itemView.setLayoutParams(params);


            mModelSelectorItemViewModel = new ItemViewModel(model, this);
            mBinding.setViewModel(mModelSelectorItemViewModel);
            // Applies the new view model at once rather than on the next frame, so a recycled view
            // does not briefly show the previous entry's values when RecyclerView measures it.
            mBinding.executePendingBindings();
        }

        /**
         * Looks up the entry by the holder's current position through getAdapterPosition(), so call this only while
         * the holder is bound.
         */
        public void applySelectedStyle() {
            // An id of 0 changes only the background; width, container height and title color stay
            // as they were.
            if (brandList.get(getAdapterPosition()).getId() == 0) {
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
         * Reads the entry through getAdapterPosition(), which returns RecyclerView.NO_POSITION
         * (-1) on an unbound holder, and get(-1) then throws IndexOutOfBoundsException.
         */
        public void applyUnselectedStyle() {
            if (brandList.get(getAdapterPosition()).getId() == 0) {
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
