/*
 * Wraps a saved CarEntity for a data-bound row whose title joins the brand and model titles with
 * one space, so "A" and "B" give "A B". The title is fixed at construction, and onClick passes
 * each tap straight to the listener's onItemSelected.
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import androidx.databinding.ObservableField;

import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.tools.LocalDataStore;

public class SaveModelItemViewModel {

    private CarEntity mSaveModel;

    public final ObservableField<String> title;
    public final SaveModelItemListener listener;


    public SaveModelItemViewModel(LocalDataStore store, CarEntity mSaveModel, SaveModelItemListener listener) {
        this.mSaveModel = mSaveModel;
        this.listener = listener;

        title = new ObservableField<>(this.mSaveModel.getParentTitle()
                + " "
                + this.mSaveModel.getModelTitle());

    }

    public void onClick() {
        listener.onItemSelected();
    }

    public interface SaveModelItemListener {
        void onItemSelected();
    }
}
