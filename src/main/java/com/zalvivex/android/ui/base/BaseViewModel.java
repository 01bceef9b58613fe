/*
 * Base for view models that holds the data manager, scheduler provider, an observable loading
 * flag, a container for Rx subscriptions, a weak navigator reference and, depending on the
 * constructor, a location observable and a Gson instance. The four constructors differ only in
 * which of the optional dependencies they set; the others stay null and their getters return null.
 * Subscriptions that subclasses add to the composite are disposed together when the ViewModel is
 * cleared.
 */
package com.zalvivex.android.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.zalvivex.android.utils.rx.LocationObservable;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * Base view model holding the shared dependencies of view models.
 */

public class BaseViewModel<N> extends ViewModel {

    private final DataManager mDataManager;
    /**
     * Layouts can bind to this flag and see each setLoading call; it starts false.
     */
    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);
    /**
     * A weak reference, so this view model, which can outlive its activity across configuration
     * changes, does not keep the navigator alive.
     */
    private WeakReference<N> mNavigator;
    private SchedulerProvider mSchedulerProvider;
    private CompositeDisposable mCompositeDisposable;
    private LocationObservable mLocationObservable;
    private Gson mGson;

    public BaseViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        // Every constructor creates its own composite, so getCompositeDisposable never returns
        // null.
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public BaseViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         LocationObservable locationObservable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mLocationObservable = locationObservable;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public BaseViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         LocationObservable locationObservable,
                         Gson mGson) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mLocationObservable = locationObservable;
        this.mGson = mGson;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public BaseViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         Gson mGson) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mGson = mGson;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Disposing ends every subscription added so far; RxJava disposes anything added to an
        // already disposed composite at once.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public ObservableBoolean getLoading() {
        return mIsLoading;
    }

    public Gson getGson() {
        return mGson;
    }

    public LocationObservable getLocationObservable() {
        return mLocationObservable;
    }

    public void setLoading(boolean loading) {
        mIsLoading.set(loading);
    }

    public N getNavigator() {
        // setNavigator must be called first, because mNavigator is null until then; after that,
        // this returns null once the navigator has been garbage collected.
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        // Each call replaces the previous reference.
        this.mNavigator = new WeakReference<>(navigator);
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }
}
