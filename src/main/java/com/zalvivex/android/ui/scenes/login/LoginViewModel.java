/*
 * Sends the login request and, when needed, a follow-up phone-code request, then reports results
 * through LoginView. Each request calls setLoading(true), runs on the io scheduler, delivers on
 * the ui scheduler, and adds its subscription to the base class's composite disposable. After a
 * status-1000 login, the user data is stored and the flow branches on active_phone and
 * factor_score_check. Any other status goes to CommonUtils.postSelectedEvent, and a failed login
 * request posts StatusInfo(1008) on the default EventBus.
 */
package com.zalvivex.android.ui.scenes.login;

import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.others.StatusInfo;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel extends BaseViewModel<LoginView> {


    public LoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Delegates to the view so it can read and validate the inputs before calling login.
     */
    public void onLoginClick() {
        getNavigator().attemptLogin();
    }

    public void onForgetPasswordClick() {
        getNavigator().openForgetPassword();
    }


    public void onRegisterClick(){
        getNavigator().openRegister();
    }

    /**
     * The request carries the phone, the password, the fixed platform string "Android", and the
     * app version from DataManager. phone is final because the success lambda captures it to pass
     * to onLoginResponse.
     */
    public void login(final String phone, String password) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .login(new ApiRequests.IdentityPassRequest(phone,
                        password,
                        "Android",
                        getDataManager().getAppVersion()))
                .doOnSuccess(LoginViewModel::ignoreResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onLoginResponse(phone, response),
                        (Throwable error) -> onLoginError(error)));
    }

    /**
     * Only status 1000 counts as success. Any other status, such as 1003, is passed to
     * CommonUtils.postSelectedEvent. Loading is cleared before either branch.
     */
    private void onLoginResponse(String phone, JsonPayloadResponse response) throws Exception {
        setLoading(false);
        if (response.getStatus() == 1000) {
            // saveUserData runs before onLoginSuccess, so the user fields are stored before any
            // navigation starts.
            saveUserData(response.getData().getAsJsonObject("general"));
            onLoginSuccess(phone, response.getData().getAsJsonObject("general"));
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }

    }

    private void onLoginError(Throwable error) throws Exception {
        setLoading(false);
        // Every failure of the login request becomes the same StatusInfo(1008) event, whatever the
        // Throwable is.
        EventBus.getDefault().post(new StatusInfo(1008));
    }

    /**
     * "id" and "salt" are read without a presence check, so a missing key throws. The name fields
     * are optional and are skipped when absent or JSON null.
     */
    private void saveUserData(JsonObject json) {
        getDataManager().setUserId(json.get("id").getAsInt());
        getDataManager().setSalt(json.get("salt").getAsString());
        if (json.has("first_name") && !json.get("first_name").isJsonNull())
            getDataManager().setFirstName(json.get("first_name").getAsString());
        if (json.has("last_name") && !json.get("last_name").isJsonNull())
            getDataManager().setLastName(json.get("last_name").getAsString());

    }

    /**
     * Example: active_phone 0 sends a verification code. active_phone 1 with factor_score_check 0
     * opens the service chooser. active_phone 1 with factor_score_check 2 opens rate services.
     */
    private void onLoginSuccess(String phone, JsonObject json) {
        int userId = json.get("id").getAsInt();
        String salt = json.get("salt").getAsString();
        int activePhone = json.get("active_phone").getAsInt();
        int checkScore = json.get("factor_score_check").getAsInt();
        // Stored before branching, so it is saved on all three paths.
        getDataManager().setActivePhone(activePhone);
        if (activePhone == 0) {
            sendVerificationCode(userId, salt, phone);
        } else {
            if (checkScore == 0) {
                getNavigator().openServiceChooser();
            } else {
                getNavigator().openRateServices();
            }
        }
    }

    public void sendVerificationCode(int userId, String salt, final String phone) {
        setLoading(true);
        // doOnSuccess comes after observeOn, so onSendCodeSuccess runs on the ui scheduler. It
        // runs before onSendCodeResponse, which means navigation happens before loading is
        // cleared.
        getCompositeDisposable().add(getDataManager()
                .sendPhoneCode(new ApiRequests.UserPhoneTypedRequest(userId,
                        salt,
                        phone,
                        "sendcode",
                        "Android",
                        getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSuccess(response -> onSendCodeSuccess(phone, response))
                .subscribe(response -> onSendCodeResponse(response),
                        (Throwable error) -> onSendCodeError(error)));
    }

    /**
     * Only status 1000 leads to handleLoginStatus. Other statuses are reported by
     * onSendCodeResponse.
     */
    private void onSendCodeSuccess(String phone, JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            handleLoginStatus(phone, response.getData());
        }
    }

    private void onSendCodeResponse(JsonPayloadResponse response) throws Exception {
        setLoading(false);
        if (response.getStatus() != 1000) {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    /**
     * Clears loading only. Unlike onLoginError, it posts no event.
     */
    private void onSendCodeError(Throwable error) throws Exception {
        setLoading(false);
    }

    /**
     * Status 1 opens confirmation with status 1 and an empty code. Otherwise the "error" string is
     * mapped by CommonUtils.getSmsSettingType. Only type 0 opens confirmation, passing status 0
     * and the server's "code". Any other type does nothing.
     */
    private void handleLoginStatus(String phone, JsonObject json) {
        int status = json.get("status").getAsInt();
        if (status == 1) {
            getNavigator().openConfirmPhone(phone, 1, "");
        } else {
            int errorType = CommonUtils.getSmsSettingType(json.get("error").getAsString());
            switch (errorType) {
                case 0:
                    // "code" is read only in this branch, so it may be absent in other responses.
                    String code = json.get("code").getAsString();
                    getNavigator().openConfirmPhone(phone, 0, code);
                    break;
            }
        }
    }

    private static void ignoreResponse(JsonPayloadResponse r) throws Exception {

    }

}
