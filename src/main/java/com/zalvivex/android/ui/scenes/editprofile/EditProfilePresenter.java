/*
 * Runs five server calls for a profile screen through the DataManager and hands the results to the
 * attached EditProfileView navigator. Each call subscribes on the io or computation scheduler and
 * observes on the ui scheduler, and its subscription goes into the composite disposable shared
 * from BaseViewModel. Four of the calls set loading true, and both their success and error
 * handlers set it false again, so the flag stays balanced per request; checkSession never touches
 * it. A response status of 1000 counts as success, and any other status goes to
 * CommonUtils.postSelectedEvent. The tab and dialog methods only forward to the navigator.
 */
package com.zalvivex.android.ui.scenes.editprofile;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.BooleanResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.LoaderDataResponse;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class EditProfilePresenter extends BaseViewModel<EditProfileView> {


    /**
     * Comma-separated field list sent with the user info request. bindProfile reads these same
     * keys back, so a key added here needs a matching read there.
     */
    private final String USER_INFO_PROPS = "first_name,last_name,age,area,sex,email,introduction_method";

    public EditProfilePresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void selectFirstTab() {
        // Asks the navigator's chooser for index 1; the other select methods pass 2, 3 and 4.
        getNavigator().showChooser(1);
    }

    public void selectSecondTab() {
        getNavigator().showChooser(2);
    }

    public void selectThirdTab() {
        getNavigator().showChooser(3);
    }

    public void selectFourthTab() {
        getNavigator().showChooser(4);
    }

    public void showFirstDialog() {
        getNavigator().saveProfile();
    }

    public void showSecondDialog() {
        getNavigator().showLogoutDialog();
    }

    /**
     * Sends a user info request, not a write, carrying the access token from the DataManager and
     * this field list. The doOnSuccess hook is empty, so the response simply reaches
     * handleUpdateResponse on the ui scheduler.
     */
    public void updateProfile(int userCredit, String userName) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .getUserInfo(new ApiRequests.UserInfoRequest(
                        userCredit, userName, USER_INFO_PROPS, "Android", getDataManager().getAccessToken()))
                .doOnSuccess(EditProfilePresenter::ignoreUpdateResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(items -> handleUpdateResponse(items),
                        error -> handleUpdateError(error)));
    }

    private void handleUpdateError(Throwable error) throws Exception {
        setLoading(false);
    }

    private void handleUpdateResponse(JsonPayloadResponse response) throws Exception {
        // On success the JSON payload is bound to the view; otherwise only the status is posted.
        // Loading is cleared in both branches.
        if (response.getStatus() == 1000)
            bindProfile(response.getData());
        else
            CommonUtils.postSelectedEvent(response.getStatus());

        setLoading(false);
    }


    /**
     * Sends the map unchanged to DataManager.updateProfile; a 1000 status calls the navigator's
     * onProfileUpdated.
     */
    public void updateProfileFromMap(HashMap<String, Object> map) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .updateProfile(map)
                .doOnSuccess(EditProfilePresenter::ignoreProfileResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(items -> handleMapResponse(items),
                        error -> handleMapError(error)));


    }

    private void handleMapError(Throwable error) throws Exception {
        setLoading(false);
    }

    private void handleMapResponse(BooleanResponse response) throws Exception {
        if (response.getStatus() == 1000)
            getNavigator().onProfileUpdated();
        else
            CommonUtils.postSelectedEvent(response.getStatus());

        setLoading(false);
    }

    public void loadProfile() {
        setLoading(true);

        // Loads the list from ServiceApi.introductionMethods(); unlike the other calls, this one
        // subscribes on the computation scheduler.
        getCompositeDisposable().add(getDataManager().getLoaderData(ServiceApi.introductionMethods())
                .subscribeOn(getSchedulerProvider().computation()).observeOn(getSchedulerProvider().ui())
                .subscribe(result -> showProfile(result),
                        error -> handleLoadError(error)));
    }

    private void handleLoadError(Throwable error) throws Exception {
        setLoading(false);
    }

    private void showProfile(LoaderDataResponse response) throws Exception {
        // Loading is cleared before the navigator call, so the view already sees loading off when
        // the methods arrive.
        setLoading(false);

        getNavigator().onMethodsLoaded(response.getData());
    }


    /**
     * Sends a logout request with the session identifiers and access token; a 1000 status calls
     * the navigator's onLoggedOut.
     */
    public void submitVerification(int userCredit, String userName) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .logout(new ApiRequests.UserSessionRequest(
                        userCredit, userName, "Android", getDataManager().getAccessToken()))
                .doOnSuccess(EditProfilePresenter::ignoreVerificationResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(items -> handleVerificationResponse(items),
                        error -> handleVerificationError(error)));


    }


    private void handleVerificationResponse(BooleanResponse response) throws Exception {
        if (response.getStatus() == 1000)
            getNavigator().onLoggedOut();
        else
            CommonUtils.postSelectedEvent(response.getStatus());

        setLoading(false);
    }

    private void handleVerificationError(Throwable error) throws Exception {
        setLoading(false);
    }


    /**
     * Reads the stored login state. onSessionChecked only unboxes the value and ignoreError drops
     * failures, so nothing from this call reaches the view.
     */
    public void checkSession() {
        getCompositeDisposable().add(
                getDataManager().isUserLoggedIn()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(isLoggedIn -> {
                            onSessionChecked(isLoggedIn);
                        }, error -> {
                            ignoreError(error);
                        })
        );
    }

    private static void onSessionChecked(Boolean isLoggedIn) throws Exception {
        isLoggedIn.booleanValue();
    }


    /**
     * Each field falls back to a default when its key is absent or JSON null: an empty string for
     * text and 0 for age, sex and introduction_method. For example {"first_name":"A","age":null}
     * gives firstName "A", age 0 and empty last name, email and area. A present value of an
     * unconvertible type still makes Gson's getAs methods throw.
     */
    private void bindProfile(JsonObject data) {

        String firstName = (data.has("first_name") && !data.get("first_name").isJsonNull()) ? data.get("first_name").getAsString() : "";

        String lastName = (data.has("last_name") && !data.get("last_name").isJsonNull()) ? data.get("last_name").getAsString() : "";

        String email = (data.has("email") && !data.get("email").isJsonNull()) ? data.get("email").getAsString() : "";

        int age = (data.has("age") && !data.get("age").isJsonNull()) ? data.get("age").getAsInt() : 0;

        String area = (data.has("area") && !data.get("area").isJsonNull()) ? data.get("area").getAsString() : "";

        int gender = (data.has("sex") && !data.get("sex").isJsonNull()) ? data.get("sex").getAsInt() : 0;

        // introduction_method is read as a long to match the long parameter of onProfileLoaded.
        long method = (data.has("introduction_method") && !data.get("introduction_method").isJsonNull()) ? data.get("introduction_method").getAsLong() : 0;

        getNavigator().onProfileLoaded(firstName, lastName, email, age, area, gender,method);

    }


    /**
     * Error sink for checkSession; it has an empty body.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }


    /**
     * This and the two following empty methods are the doOnSuccess hooks of the request chains,
     * and they leave each response untouched.
     */
    private static void ignoreProfileResponse(BooleanResponse response) throws Exception {
    }

    private static void ignoreVerificationResponse(BooleanResponse response) throws Exception {
    }

    private static void ignoreUpdateResponse(JsonPayloadResponse response) throws Exception {
    }
}
