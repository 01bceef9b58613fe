/*
 * Runs place prediction and place detail lookups on the io scheduler and delivers results on the
 * ui scheduler to the SearchAddressView navigator. Each subscription joins the base composite
 * disposable; search keeps its latest one in a field so a new query takes the previous one's
 * place. Buffers are frozen into lists before they reach the view.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.android.gms.location.places.PlaceBuffer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * View Model Class for SearchAddress Activity.
 */
public class SearchAddressViewModel extends BaseViewModel<SearchAddressView> {
    private Disposable searchAddressDisposable;

    public SearchAddressViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onCloseClicked() {
        getNavigator().close();
    }

    public void search(String addressText) {
        // Null only before the first search; later the previous subscription is removed before the
        // new one is added.
        if (searchAddressDisposable != null)
            getCompositeDisposable().remove(searchAddressDisposable);

        searchAddressDisposable =
                getDataManager().getPlacePredictions(addressText)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(place -> handlePredictions(place)
                                , error -> onSearchError(error));
        getCompositeDisposable().add(searchAddressDisposable);
    }

    private void handlePredictions(com.google.android.gms.location.places.AutocompletePredictionBuffer places) throws Exception {
        // freezeAndClose copies each buffer entry into a frozen object and releases the buffer, so
        // the list stays usable after the buffer closes.
        getNavigator().showPlaces(com.google.android.gms.common.data.DataBufferUtils.freezeAndClose(places));
    }

    /**
     * A failed search shows no places, which hides the loading view.
     */
    private void onSearchError(Throwable throwable) throws Exception {
        getNavigator().showPlaces(new ArrayList<>());
    }

    public void fetchPlaceDetails(String placeId) {
        getCompositeDisposable().add(
                getDataManager().getPlaceById(placeId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(placeBuffers -> handlePlaceDetails(placeBuffers)
                                , error -> onDetailsError(error)));
    }

    private void handlePlaceDetails(PlaceBuffer placeBuffers) throws Exception {
        ArrayList place = com.google.android.gms.common.data.DataBufferUtils.freezeAndClose(placeBuffers);
        // Only the first place is used; an empty buffer makes get(0) throw
        // IndexOutOfBoundsException.
        getNavigator().showPlace((com.google.android.gms.location.places.Place) place.get(0));
    }

    /**
     * Errors are ignored, so a failed lookup leaves the screen open with its current list.
     */
    private static void onDetailsError(Throwable throwable) throws Exception {
    }
}
