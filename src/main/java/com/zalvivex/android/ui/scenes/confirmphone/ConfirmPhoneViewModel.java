/*
 * Sends three phone-confirmation calls through the DataManager: checking a typed code, asking for
 * a new SMS code, and asking whether the phone is active yet. Each request runs on the io
 * scheduler, is handled on the ui scheduler, and is added to the composite disposable from
 * BaseViewModel. Private handlers clear the loading flag, then either move the navigator on or
 * post the response status through CommonUtils. verifyCode and sendSmsCode set loading first.
 * checkActivation does not, and it asks the navigator to start polling again when the phone is
 * still inactive or the request fails.
 */
package com.zalvivex.android.ui.scenes.confirmphone;

import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.google.gson.JsonObject;

/**
 * Runs the phone confirmation requests: the code check, a new code and the activation check.
 */
public class ConfirmPhoneViewModel extends BaseViewModel<ConfirmPhoneView> {

    public ConfirmPhoneViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Click handlers only forward to the navigator, which decides when to call verifyCode or
     * sendSmsCode.
     */
    public void onVerifyRequested() {
        getNavigator().onVerifyClicked();
    }

    public void onResendRequested() {
        getNavigator().resendCode();
    }

    /**
     * Sent with reqType "activecode". The answer is handled with polling false, so an inactive
     * result posts its status instead of polling.
     */
    public void verifyCode(final int userId, final String salt, final String code) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.UserCodeTypedRequest(userId, salt, code, "activecode", "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onActivationResult(response, false), error -> onRequestError(error)));
    }

    public void sendSmsCode(final int userId, final String salt, final String phone) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.UserPhoneTypedRequest(userId, salt, phone,
                        "sendcode", "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onSendSmsResult(response), error -> onRequestError(error)));
    }

    /**
     * Sent with reqType "checkactive" and no loading flag, so the poll does not show progress,
     * although its handlers still clear the flag.
     */
    public void checkActivation(final int userId, final String salt) {
        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.UserTypedRequest(userId, salt, "checkactive", "Android", getDataManager().getAppVersion()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onActivationResult(response, true), error -> {
                    onRequestError(error);
                    // A failed check restarts polling, so one error such as a 500 does not end the
                    // wait for activation.
                    getNavigator().startPolling();
                }));
    }

    /**
     * An active phone is stored and the user goes on; a poll that finds it inactive polls again.
     */
    private void onActivationResult(JsonPayloadResponse response, boolean polling) throws Exception {
        setLoading(false);

        // The && means the data object is read only when the status is 1000.
        if (response.getStatus() == 1000 && response.getData().get("active_phone").getAsInt() == 1) {
            // The confirm test reads this value back as the "Active Phone" preference.
            getDataManager().setActivePhone(1);
            getNavigator().openServiceChooser();
        } else if (polling) {
            getNavigator().startPolling();
        } else {
            // For a typed code that is refused, this posts the status, for example a wrong-code
            // status, to be shown to the user.
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    private void onSendSmsResult(JsonPayloadResponse response) throws Exception {
        setLoading(false);

        // Any status other than 1000 is posted, and the data object is not read.
        if (response.getStatus() != 1000) {
            CommonUtils.postSelectedEvent(response.getStatus());
            return;
        }
        JsonObject json = response.getData();
        // Status 1 means the SMS went out; otherwise the error text is mapped to a setting type.
        if (json.get("status").getAsInt() == 1) {
            getNavigator().onSmsResult(1, "");
        } else {
            int errorCode = CommonUtils.getSmsSettingType(json.get("error").getAsString());
            // Type 0 returns a code for the user to send; other types are shown as errors.
            if (errorCode == 0) {
                // The code is handed to the navigator so the screen can show it for the user to
                // text.
                getNavigator().onSmsResult(0, json.get("code").getAsString());
            } else {
                getNavigator().showSmsError(errorCode);
            }
        }
    }

    /**
     * Errors only clear the loading flag and show nothing to the user.
     */
    private void onRequestError(Throwable error) throws Exception {
        setLoading(false);
    }
}
