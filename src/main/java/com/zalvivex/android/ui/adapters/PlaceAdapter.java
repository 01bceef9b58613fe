/*
 * Lists Google Play services place autocomplete predictions and reports the place id of the one
 * tapped. The adapter keeps the caller's list by reference. refresh lets the caller fill or clear
 * that list and then redraw every row. Each bind wraps the prediction at that position in a
 * PlaceItemViewModel, whose click comes back to onPlaceClick. onPlaceClick then looks the
 * prediction up again at the holder's current position.
 */
package com.zalvivex.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.zalvivex.databinding.PlaceItemBinding;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.searchaddress.PlaceItemViewModel;

import java.util.ArrayList;

/**
 * Adapter for place results; a click passes on the string returned by getPlaceId() of the chosen item
 * rather than the item itself.
 */
public class PlaceAdapter extends RecyclerView.Adapter {

    /**
     * Holds predictions from the Places API; the constructor replaces this initial list with the
     * caller's.
     */
    private ArrayList<com.google.android.gms.location.places.AutocompletePrediction> placeList= new ArrayList<com.google.android.gms.location.places.AutocompletePrediction>();
    private PlaceListener mListener;

    public PlaceAdapter(ArrayList<com.google.android.gms.location.places.AutocompletePrediction> placeList) {
        this.placeList=placeList;
    }

    public interface PlaceListener {
        void onPlaceSelected(String place);
    }


    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PlaceItemBinding placeItemBinding = PlaceItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PlaceViewHolder(placeItemBinding);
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
        return placeList.size();
    }

    public void refresh() {
        // Redraws all rows with no per-item change information. It is needed after the caller
        // changes placeList in place, since the adapter is not told of individual inserts or
        // removals.
        notifyDataSetChanged();
    }

    public void setListener(PlaceListener listener) {
        this.mListener = listener;
    }

    public class PlaceViewHolder extends BaseViewHolder implements
            PlaceItemViewModel.PlaceClickListener  {

        private PlaceItemBinding mBinding;

        private PlaceItemViewModel mSearchAddressItemViewModel;

        public PlaceViewHolder(PlaceItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            com.google.android.gms.location.places.AutocompletePrediction placeItem = placeList.get(position);
            // The holder itself is the click listener, so the view model's click returns to
            // onPlaceClick below.
            mSearchAddressItemViewModel = new PlaceItemViewModel(placeItem,this);
            mBinding.setViewModel(mSearchAddressItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onPlaceClick() {
            // A click while the position is NO_POSITION is ignored.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Reading placeList at the current position, not the bound one, picks the prediction
            // now shown in this row. setListener must have been called first.
            mListener.onPlaceSelected(placeList.get(position).getPlaceId());
        }
    }





}
