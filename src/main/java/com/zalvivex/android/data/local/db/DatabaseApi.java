package com.zalvivex.android.data.local.db;

import com.zalvivex.android.data.model.db.CarEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local database part of the data layer: the user's saved cars.
 */
public interface DatabaseApi {

    /**
     * The whole table is emitted once per subscription; an empty table gives an empty list.
     */
    Observable<List<CarEntity>> getSavedModels();

    Observable<Boolean> insertSavedModel(CarEntity carEntity);

    Observable<Boolean> insertCar(CarEntity carEntity);

    /**
     * Emits true while no car is saved yet, so the cars stored on the server are copied once.
     */
    Observable<Boolean> shouldSaveCars();
}
