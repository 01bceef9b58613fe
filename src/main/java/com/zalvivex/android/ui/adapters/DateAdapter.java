/*
 * Shows DateInfo entries as date cells a third of the screen wide, with a display mode fixed per
 * adapter by the type passed to the constructor. bind only sets the width and a fresh
 * DateItemViewModel. Which of the two containers is visible is decided only by the two public
 * style methods. Type 1 shows the tall container at 50 dp, and any other type shows the small
 * container at 35 dp. The selected and unselected looks differ only in background (blue versus
 * black border) and in day and month text color (white versus dark). An entry whose date string is
 * empty is treated as a blank cell and only made transparent.
 */
package com.zalvivex.android.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.DateInfo;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.DateItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.addservice.DateItemViewModel;

import java.util.ArrayList;

public class DateAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Replaced in the constructor by the caller's list itself, so the adapter reads whatever that
     * list holds at bind time.
     */
    private ArrayList<DateInfo> dateList = new ArrayList<>();

    /**
     * Layout mode read by both style methods: 1 selects container, and every other value selects
     * smallContainer. Nothing changes it after construction, so it holds for the adapter's
     * lifetime.
     */
    private int mType;

    public DateAdapter(ArrayList<DateInfo> dateList, int type) {
        this.dateList = dateList;
        mType = type;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DateItemBinding mBinding = DateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DateViewHolder(mBinding);
    }

    public class DateViewHolder extends BaseViewHolder implements DateItemViewModel.DateItemListener {

        private DateItemBinding mBinding;
        private DateItemViewModel mPersianDateItemViewModel;

        public DateViewHolder(DateItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        @Override
        public void bind(int position) {
            DateInfo date = dateList.get(position);

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Takes an integer third of the width from UiUtils.getScreenWidth, so 1080 px gives
            // 360. The context cast requires an Activity.
            params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
            itemView.setLayoutParams(params);

            mPersianDateItemViewModel = new DateItemViewModel(date, this);
            mBinding.setViewModel(mPersianDateItemViewModel);
            // Runs the bindings right away so a recycled cell shows this date before it is
            // measured.
            mBinding.executePendingBindings();
        }

        public void applySelectedStyle() {
            // getDate() must return an empty string here rather than null, since equals is called
            // on it. Blank entries turn both containers transparent and leave visibility, sizes
            // and text colors as before.
            if (dateList.get(getAdapterPosition()).getDate().equals("")) {
                mBinding.container.setBackgroundResource(R.drawable.transparent_view);
                mBinding.smallContainer.setBackgroundResource(R.drawable.transparent_view);
            }else {

                // Each non-blank branch sets both visibilities, so once a style method has run, a
                // recycled holder never shows both containers.
                if (mType == 1) {
                    mBinding.container.setVisibility(View.VISIBLE);
                    mBinding.smallContainer.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
                    itemView.setLayoutParams(params);

                    ViewGroup.LayoutParams params2 = mBinding.container.getLayoutParams();
                    params2.height = com.zalvivex.android.utils.UiUtils.dpToPx(50.0F);
                    mBinding.container.setLayoutParams(params2);

                } else {

                    mBinding.smallContainer.setVisibility(View.VISIBLE);
                    mBinding.container.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
                    itemView.setLayoutParams(params);


                    ViewGroup.LayoutParams params2 = mBinding.smallContainer.getLayoutParams();
                    params2.height = com.zalvivex.android.utils.UiUtils.dpToPx(35.0F);
                    mBinding.smallContainer.setLayoutParams(params2);

                }

                // Set on both containers, whichever one the branch above left visible.
                mBinding.container.setBackgroundResource(R.drawable.blue_background_button);
                mBinding.smallContainer.setBackgroundResource(R.drawable.blue_background_button);

                mBinding.dayView.setTextColor(itemView.getResources().getColor(R.color.colorWhite));
                mBinding.monthView.setTextColor(itemView.getResources().getColor(R.color.colorWhite));
            }
        }

        public void applyUnselectedStyle() {
            // Uses the same blank check as the selected style. The size branch below matches it
            // exactly, so a change of selection alters only colors, not layout.
            if (dateList.get(getAdapterPosition()).getDate().equals("")) {
                mBinding.container.setBackgroundResource(R.drawable.transparent_view);
                mBinding.smallContainer.setBackgroundResource(R.drawable.transparent_view);
            }else {
                if (mType == 1) {
                    mBinding.container.setVisibility(View.VISIBLE);
                    mBinding.smallContainer.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
                    itemView.setLayoutParams(params);


                    ViewGroup.LayoutParams params2 = mBinding.container.getLayoutParams();
                    params2.height = com.zalvivex.android.utils.UiUtils.dpToPx(50.0F);
                    mBinding.container.setLayoutParams(params2);

                } else {

                    mBinding.smallContainer.setVisibility(View.VISIBLE);
                    mBinding.container.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = itemView.getLayoutParams();
                    params.width = com.zalvivex.android.utils.UiUtils.getScreenWidth((Activity) itemView.getContext()) / 3;
                    itemView.setLayoutParams(params);


                    ViewGroup.LayoutParams params2 = mBinding.smallContainer.getLayoutParams();
                    params2.height = com.zalvivex.android.utils.UiUtils.dpToPx(35.0F);
                    mBinding.smallContainer.setLayoutParams(params2);
                }

                mBinding.container.setBackgroundResource(R.drawable.black_border_view);
                mBinding.smallContainer.setBackgroundResource(R.drawable.black_border_view);

                mBinding.dayView.setTextColor(itemView.getResources().getColor(R.color.colorDarkText));
                mBinding.monthView.setTextColor(itemView.getResources().getColor(R.color.colorDarkText));
            }
        }
    }
}
