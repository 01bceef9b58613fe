/*
 * Sends paged address requests and delete requests through DataManager on the io scheduler and
 * hands results to the UserAddressesView navigator on the main thread. Both requests set the
 * loading flag first and clear it when the response or error arrives. A status of 1000 reaches the
 * navigator, and any other status goes to CommonUtils.postSelectedEvent. Each subscription is
 * added to the composite disposable from BaseViewModel.
 */
package com.zalvivex.android.ui.scenes.useraddresses;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonElementResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for the user addresses activity.
 */

public class UserAddressesViewModel extends BaseViewModel<UserAddressesView> {

    public UserAddressesViewModel(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  Gson gson) {
        super(dataManager, schedulerProvider, gson);
    }

    public void requestAddAddress() {
        // Routes the add request to the view's openAddAddress.
        getNavigator().openAddAddress();
    }

    /**
     * page and limit are sent as given; the activity passes its page counter and 20.
     */
    public void fetchAddresses(int id, String user, int page, int limit) {
        setLoading(true);

        getCompositeDisposable().add(
                getDataManager()
                        .sendRequest(new ApiRequests.PagedRequest(id, user, page, limit,
                                "Android", getDataManager().getAppVersion()))
                        .doOnSuccess(UserAddressesViewModel::acknowledgeAddressesResponse)
                        .subscribeOn(getSchedulerProvider().ioThread())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(this::handleAddressesResponse, this::handleFetchError)
        );
    }

    private void handleAddressesResponse(JsonElementResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            List<UserAddresses> addresses = new ArrayList<>();

            // Rows come from the "info" array. The TypeToken keeps the List<UserAddresses> element
            // type, which a class literal would lose to erasure.
            addresses.addAll(getGson().fromJson(response.getData().getAsJsonArray("info"), new TypeToken<List<UserAddresses>>() {
            }.getType()));

            // Skips the callback when no navigator is set; the delete path has no such check.
            if (getNavigator() != null)
                getNavigator().showAddresses(addresses);

        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        // Reached after both branches, so loading stops either way.
        setLoading(false);
    }

    private void handleFetchError(Throwable throwable) throws Exception {
        // A failed fetch changes only the loading state, and the list stays as it was.
        setLoading(false);
    }

    private static void acknowledgeAddressesResponse(JsonElementResponse response) throws Exception {
    }

    /**
     * Package-private; the activity calls it with the id confirmed in its dialog.
     */
    void deleteAddress(int id, String user, long addressId) {
        setLoading(true);

        getCompositeDisposable().add(
                getDataManager()
                        .sendRequest(new ApiRequests.AddressRequest(id, user, addressId,
                                "Android", getDataManager().getAppVersion()))
                        .doOnSuccess(UserAddressesViewModel::acknowledgeDeleteResponse)
                        .subscribeOn(getSchedulerProvider().ioThread())
                        .observeOn(getSchedulerProvider().mainThread())
                        .subscribe(this::handleDeleteResponse, this::handleDeleteError)
        );
    }

    private void handleDeleteResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // The view decides which row to drop, using the id it stored itself.
            getNavigator().onAddressDeleted();

        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        setLoading(false);
    }

    private void handleDeleteError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * Empty hook that only fills the doOnSuccess step.
     */
    private static void acknowledgeDeleteResponse(JsonPayloadResponse response) throws Exception {
    }
}
