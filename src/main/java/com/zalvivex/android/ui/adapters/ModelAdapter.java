/*
 * Shows CarEntity items in a RecyclerView, with one ModelViewHolder per entity and a single view
 * type. The constructor creates one LocalDataStore from the given context, and every row's
 * SaveModelItemViewModel shares it. When a row reports a selection, the holder passes its current
 * adapter position to the ModelListener rather than the entity. The receiver therefore looks the
 * item up in the list it handed to the constructor.
 */
package com.zalvivex.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.zalvivex.databinding.ModelItemBinding;
import com.zalvivex.android.tools.LocalDataStore;
import com.zalvivex.android.ui.base.BaseViewHolder;
import com.zalvivex.android.ui.scenes.choosemodel.SaveModelItemViewModel;

import java.util.ArrayList;

public class ModelAdapter extends RecyclerView.Adapter {

    private ArrayList<CarEntity> modelList= new ArrayList<CarEntity>();
    /**
     * Created once per adapter and handed to every row's view model, so rows do not each create
     * their own store.
     */
    private  LocalDataStore mRepository;
    private ModelListener mListener;

    /**
     * Keeps the caller's list reference rather than copying it; the count and every bind read from
     * that same list.
     */
    public ModelAdapter(Context context,ArrayList<CarEntity> modelList) {
        this.modelList=modelList;
        mRepository = new LocalDataStore(context);
    }

    public interface ModelListener {
        void onModelSelected(int position);
    }



    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ModelItemBinding modelSelectItemBinding = ModelItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ModelViewHolder(modelSelectItemBinding);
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
        return modelList.size();
    }

    public void setListener(ModelListener listener) {
        this.mListener = listener;
    }

    public class ModelViewHolder extends BaseViewHolder implements
            SaveModelItemViewModel.SaveModelItemListener  {

        private ModelItemBinding mBinding;

        private SaveModelItemViewModel mSaveModelItemViewModel;

        public ModelViewHolder(ModelItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void bind(int position) {
            CarEntity modelItem = modelList.get(position);
            // A new view model on each bind ties the reused row to the entity now at this position
            // and to the shared store.
            mSaveModelItemViewModel = new SaveModelItemViewModel(mRepository,modelItem,this);
            mBinding.setViewModel(mSaveModelItemViewModel);
            mBinding.executePendingBindings();
        }

        /**
         * getAdapterPosition returns NO_POSITION (-1) while the row is being removed or rebound;
         * such a tap is ignored.
         */
        @Override
        public void onItemSelected() {
           if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
           // The position is read at tap time, after the NO_POSITION check, so it reflects moves
           // made since the row was bound. setListener must have been called before any tap.
           mListener.onModelSelected(getAdapterPosition());
        }
    }





}
