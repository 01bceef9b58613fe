/*
 * Answers each saved-car call from the SAVE_MODELS DAO, wrapping the work in
 * Observable.fromCallable so the table is touched only on subscription, on the subscribing thread.
 */
package com.zalvivex.android.data.local.db;

import com.zalvivex.android.data.local.db.dao.DaoSession;
import com.zalvivex.android.data.model.db.CarEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * DatabaseApi over the greenDAO session.
 */
public class DatabaseStore implements DatabaseApi {

    private final DaoSession mDaoSession;

    public DatabaseStore(DaoSession daoSession) {
        mDaoSession = daoSession;
    }

    @Override
    public Observable<List<CarEntity>> getSavedModels() {
        return Observable.fromCallable(() -> mDaoSession.getSaveModelsDao().loadAll());
    }

    @Override
    public Observable<Boolean> insertSavedModel(CarEntity carEntity) {
        // Same insert as insertCar: one row in the same table.
        return insertCar(carEntity);
    }

    @Override
    public Observable<Boolean> insertCar(CarEntity carEntity) {
        return Observable.fromCallable(() -> {
            // An insert exception becomes the Observable's error, so true comes only after the
            // write.
            mDaoSession.getSaveModelsDao().insert(carEntity);
            return true;
        });
    }

    @Override
    public Observable<Boolean> shouldSaveCars() {
        // An empty table gives true; a count of 3 gives false.
        return Observable.fromCallable(() -> mDaoSession.getSaveModelsDao().count() == 0);
    }
}
