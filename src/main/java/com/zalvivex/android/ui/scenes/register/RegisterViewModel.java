/*
 * Runs the sign-up chain as three requests: register, login, then send code. Each sets loading,
 * runs on the io scheduler, is delivered on the ui scheduler and is held in the composite
 * disposable. Each step continues only on status 1000; other statuses go to
 * CommonUtils.postSelectedEvent, and errors only clear loading. Login stores the user id, salt and
 * names in DataManager before the activity triggers the SMS request. The answer to that request
 * decides whether openConfirmPhone is called.
 */
package com.zalvivex.android.ui.scenes.register;

import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.google.gson.JsonObject;

public class RegisterViewModel extends BaseViewModel<RegisterView> {

    public RegisterViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onRegisterClicked() {
        getNavigator().onRegisterClicked();
    }

    public void onBackRequested() {
        getNavigator().onBackRequested();
    }

    /**
     * Loading is turned off by both handlers.
     */
    public void register(final String phone, final String pass, final String introducer) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.PhoneInviteRequest(phone, pass, introducer, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreRegisterResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onRegisterResult(response), error -> ignoreLoginError(error)));
    }

    private static void ignoreRegisterResponse(JsonPayloadResponse response) throws Exception {
    }

    /**
     * Used as register's error handler; it only clears loading.
     */
    private void ignoreLoginError(Throwable error) throws Exception {
        setLoading(false);
    }

    private void onRegisterResult(JsonPayloadResponse response) throws Exception {
        setLoading(false);
        // Status 1000 continues with onRegisterSuccess, which starts login; any other status stops
        // the chain after postSelectedEvent.
        if (response.getStatus() == 1000) {
            getNavigator().onRegisterSuccess();
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    public void login(final String phone, final String password) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.IdentityPassRequest(phone, password, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreLoginResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onLoginResult(response), error -> onLoginError(error)));
    }

    private static void ignoreLoginResponse(JsonPayloadResponse response) throws Exception {
    }

    private void onLoginResult(JsonPayloadResponse response) throws Exception {
        setLoading(false);
        if (response.getStatus() == 1000) {
            // On status 1000 the general object in the login data holds the user details; other
            // statuses go to postSelectedEvent.
            onCredentialsReceived(response.getData().getAsJsonObject("general"));
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    private void onLoginError(Throwable error) throws Exception {
        setLoading(false);
    }

    /**
     * Called by the activity after onRegistrationCreated, with the id and salt from login in the
     * userCredit and userName arguments. The phone is kept so onStatusResult can pass it to
     * openConfirmPhone.
     */
    public void sendSmsCode(final int userCredit, final String userName, final String phone) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.UserPhoneTypedRequest(userCredit, userName, phone,
                        "sendcode", "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreSendCodeResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onSendCodeResult(phone, response), error -> onSendCodeError(error)));
    }

    private static void ignoreSendCodeResponse(JsonPayloadResponse response) throws Exception {
    }

    private void onSendCodeResult(String phone, JsonPayloadResponse response) throws Exception {
        setLoading(false);

        if (response.getStatus() == 1000) {
            onStatusResult(phone, response.getData());
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    private void onSendCodeError(Throwable error) throws Exception {
        setLoading(false);
    }

    private void onCredentialsReceived(JsonObject general) {
        // id and salt are read without checks, so both must be present and non-null in general;
        // Gson's get returns null for a missing member.
        int userId = general.get("id").getAsInt();
        String salt = general.get("salt").getAsString();

        getDataManager().setUserId(userId);
        getDataManager().setSalt(salt);

        // Names are optional: each is written only when present and not JSON null, so an absent
        // name causes no DataManager call.
        if ((general.has("first_name")) &&
                (!general.get("first_name").isJsonNull())) {
            getDataManager().setFirstName(general.get("first_name").getAsString());
        }

        if ((general.has("last_name")) &&
                (!general.get("last_name").isJsonNull())) {
            getDataManager().setLastName(general.get("last_name").getAsString());
        }

        // Passes the id and salt as the userCredit and userName arguments, which the activity then
        // uses for the SMS request.
        getNavigator().onRegistrationCreated(userId, salt);
    }

    private void onStatusResult(final String phone, JsonObject json) {
        // Status 1 opens confirmation with attempt 1 and no code. Otherwise the error string is
        // mapped, and only type 0 opens confirmation, with attempt 0 and the server's code. Any
        // other type ends the chain with no message.
        if (json.get("status").getAsInt() == 1) {
            getNavigator().openConfirmPhone(phone, 1, "");
        } else {
            int errorCode = CommonUtils.getSmsSettingType(json.get("error").getAsString());
            switch (errorCode) {
                case 0:
                    String code = json.get("code").getAsString();
                    getNavigator().openConfirmPhone(phone, 0, code);
                    break;
                default:
                    break;
            }
        }
    }
}
