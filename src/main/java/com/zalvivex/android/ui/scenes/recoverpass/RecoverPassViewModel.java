/*
 * Sends the four recovery requests (code check, password reset, SMS resend, phone check) and turns
 * each response into a RecoverPassView call. Every request sets loading, runs on the io scheduler,
 * is delivered on the ui scheduler and is held in the composite disposable. Each success and error
 * handler clears loading first. In verifySmsCode and resetPassword an unexpected status goes to
 * CommonUtils.postSelectedEvent, while errors in every request only clear loading.
 */
package com.zalvivex.android.ui.scenes.recoverpass;

import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.ErrorResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.ui.base.BaseViewModel;

public class RecoverPassViewModel extends BaseViewModel<RecoverPassView> {

    public RecoverPassViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Passes the click to the activity, which picks code or password submission from which layout
     * is visible.
     */
    public void onSubmitClicked() {
        getNavigator().onSubmitClicked();
    }

    public void onResendClicked() {
        getNavigator().resendCode();
    }


    public void verifySmsCode(final String mobile, final String code) {
        setLoading(true);
        // Verify code with api

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.PhoneCodeRequest(mobile, code, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreVerifyResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onVerifyResult(response), error -> onVerifyError(error)));
    }

    private void onVerifyResult(JsonPayloadResponse response) throws Exception {
        setLoading(false);

        // Only status 1029 opens the password form; every other status is handed to
        // CommonUtils.postSelectedEvent and the code form stays.
        if (response.getStatus() == 1029) {
            getNavigator().showPasswordForm();
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    private static void ignoreVerifyResponse(JsonPayloadResponse response) throws Exception {
    }

    /**
     * A failed request only clears loading, so the user stays on the code form and this handler
     * shows no message.
     */
    private void onVerifyError(Throwable error) throws Exception {
        setLoading(false);
    }

    public void resetPassword(final String code, final String password) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.CodePasswordRequest(code, password, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreResetResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onResetResult(response), error -> onResetError(error)));
    }

    private void onResetResult(JsonPayloadResponse response) throws Exception {
        setLoading(false);

        // Only status 1027 counts as success and sends the user to login; other statuses go to
        // CommonUtils.postSelectedEvent.
        if (response.getStatus() == 1027) {
            getNavigator().showPasswordSuccess();
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    private static void ignoreResetResponse(JsonPayloadResponse response) throws Exception {
    }

    private void onResetError(Throwable error) throws Exception {
        setLoading(false);
    }

    public void sendSmsCode(final String mMobile) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.PhoneVersionRequest(mMobile, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreSendSmsResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onSendSmsResult(response), error -> onSendSmsError(error)));
    }

    private void onSendSmsResult(ErrorResponse response) throws Exception {
        setLoading(false);

        // Status 1 maps to onSmsResult(1, 0, ""), which restarts the countdown. Otherwise
        // CommonUtils.getSmsSettingType maps the error string. Type 0 passes the server's code on
        // as onSmsResult(0, 1, code), which shows the attempt message and starts polling. Any
        // other type goes to showSmsError.
        if (response.getStatus() == 1) {
            getNavigator().onSmsResult(1, 0, "");
        } else {
            int errorCode = CommonUtils.getSmsSettingType(response.getError());
            if (errorCode == 0) {
                String code = response.getCode();
                getNavigator().onSmsResult(0, 1, code);
            } else {
                getNavigator().showSmsError(errorCode);
            }
        }
    }

    private static void ignoreSendSmsResponse(ErrorResponse response) throws Exception {
    }

    private void onSendSmsError(Throwable error) throws Exception {
        setLoading(false);
    }

    /**
     * Started by refreshRunnable and repeated through startCountdown until status 1013 arrives.
     */
    public void checkPhoneRegistered(String mobile) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager()
                .sendRequest(new ApiRequests.PhoneOsVersionRequest(mobile, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreCheckResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onCheckResult(response), error -> onCheckError(error)));
    }

    private void onCheckResult(JsonPayloadResponse response) throws Exception {
        setLoading(false);
        // Status 1013 opens the password form, which also cancels the next poll; any other status
        // schedules another check in 15 seconds, provided a navigator is set.
        if (response.getStatus() == 1013) {
            getNavigator().showPasswordForm();
        } else if (getNavigator() != null) {
            getNavigator().startCountdown();
        }
    }

    private static void ignoreCheckResponse(JsonPayloadResponse response) throws Exception {
    }

    /**
     * A failed check only clears loading and does not call startCountdown, so polling stops after
     * an error.
     */
    private void onCheckError(Throwable error) throws Exception {
        setLoading(false);
    }
}
