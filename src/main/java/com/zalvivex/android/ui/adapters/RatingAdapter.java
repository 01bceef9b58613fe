/*
 * Collects a rating and a feedback text for each ServiceScore in a RecyclerView. Both values are
 * kept in two arrays indexed by position, which the caller reads through getRatingCount, getRating
 * and getFeedback. Each row also shows a nested list built by AdFactorService from the service's
 * option details. Because holders are reused across positions, bind rewires the rating bar and the
 * text box to the new position each time. Input therefore lands in the slot of the row shown, and
 * scrolling a row away and back restores what was entered. The arrays are sized once, from the
 * list, in the constructor.
 */
package com.zalvivex.android.ui.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.api.ServiceScore;
import com.zalvivex.android.zalvivex.databinding.RatingItemBinding;
import com.zalvivex.android.tools.LocalDataStore;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.rateservices.RateServiceItem;

import java.util.ArrayList;
import java.util.Arrays;

public class RatingAdapter extends RecyclerView.Adapter {

    private ArrayList<ServiceScore> serviceList= new ArrayList<ServiceScore>();
    private  LocalDataStore mRepository;
    private RatingListener mListener;
    // Rating and feedback entered for each service, indexed by position
    private float[] arrRatings;
    /**
     * Filled with empty strings in the constructor, so getFeedback returns "" rather than null for
     * a row never edited.
     */
    private String[] arrFeedbacks;

    public RatingAdapter(Context context,ArrayList<ServiceScore> serviceList) {
        this.serviceList=serviceList;
        mRepository = new LocalDataStore(context);
        // Both arrays take the list's size at construction, and getRatingCount reports that
        // length. Positions match the rows only while the list keeps that size.
        arrRatings=new float[serviceList.size()];
        arrFeedbacks=new String[serviceList.size()];
        Arrays.fill(arrRatings, 0f);
        Arrays.fill(arrFeedbacks, "");
    }

    public interface RatingListener {

    }


    public int getRatingCount(){
        return arrRatings.length;
    }

    public float getRating(int position){
        return arrRatings[position];
    }

    public String getFeedback(int position){
        return arrFeedbacks[position];
    }


    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RatingItemBinding ratingItemBinding = RatingItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new RatingViewHolder(ratingItemBinding);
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
        return serviceList.size();
    }


    public class RatingViewHolder extends BaseViewHolder implements
            RateServiceItem.ItemListener {

        private RatingItemBinding mBinding;

        private RateServiceItem mRateServiceItemViewModel;

        /**
         * Remembered so the next bind can detach it. Without it, the EditText would keep every
         * watcher ever added, each writing to its own old position.
         */
        private TextWatcher mFeedbackWatcher;


        public RatingViewHolder(RatingItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {

            ServiceScore service = serviceList.get(position);

            mRateServiceItemViewModel = new RateServiceItem(service,this);

            mBinding.factorsRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // A new layout manager and nested adapter are set on each bind, so the inner list
            // shows the options of the service now bound rather than those of the row this holder
            // showed before.
            mBinding.factorsRecycler.setAdapter(new AdFactorService(itemView.getContext(),service.getOptionsDetails()));
            // With nested scrolling off, the inner list moves with the outer list instead of
            // taking scroll gestures for itself.
            mBinding.factorsRecycler.setNestedScrollingEnabled(false);

            // The lambda captures this bind's position; setting a new listener replaces the one
            // from the row this holder showed before, and the bar then shows this row's rating.
            mBinding.ratingBar.setOnRatingChangeListener((ratingBar, rating) -> {
                arrRatings[position]=rating;
            });
            // The listener is set before this call, so if setRating reports a change, the change
            // is written into this row's own slot and not the previous row's.
            mBinding.ratingBar.setRating(arrRatings[position]);

            // addTextChangedListener adds rather than replaces, so the watcher from the previous
            // bind is removed, and this row's text put back, before the new one is added.
            if (mFeedbackWatcher != null) {
                mBinding.feedbackInput.removeTextChangedListener(mFeedbackWatcher);
            }
            // setText runs after the old watcher is gone and before the new one is attached.
            // Restoring this row's text therefore does not copy it into the slot of the row this
            // holder showed before.
            mBinding.feedbackInput.setText(arrFeedbacks[position]);
            mFeedbackWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the whole text after each edit; for example, typing "ok" in row 2
                    // leaves arrFeedbacks[2] equal to "ok".
                    arrFeedbacks[position]=s.toString();
                }
            };
            mBinding.feedbackInput.addTextChangedListener(mFeedbackWatcher);

            mBinding.setViewModel(mRateServiceItemViewModel);
            mBinding.executePendingBindings();
        }


    }








}
