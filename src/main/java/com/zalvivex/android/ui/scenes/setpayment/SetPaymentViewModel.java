/*
 * Sits between the payment screen and the server. Its on* methods forward clicks to the navigator,
 * and four requests fetch the credit, list the user's off codes, submit a payment and check an off
 * code. Each request runs on the io scheduler and is handled on the ui scheduler. Only the payment
 * and off-code requests raise the loading flag, and each clears it on both success and error. A
 * response status of 1000 is treated as success. Other statuses make no navigator call, except
 * inside the off-code check.
 */
package com.zalvivex.android.ui.scenes.setpayment;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.api.UserOffCodeResponse;
import com.zalvivex.android.data.model.api.UserRequests;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class SetPaymentViewModel extends BaseViewModel<SetPaymentView> {

    /**
     * Sent as the property list of the user info request; handleCreditResponse then reads the
     * "credit" field from the data.
     */
    private final String USER_INFO_PROPS = "credit";

    public SetPaymentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * This and the five methods after it only forward to the registered navigator and keep no
     * state.
     */
    public void onCreditSelected() {
        getNavigator().onCreditSelected();
    }

    public void onGatewaySelected() {
        getNavigator().onGatewaySelected();
    }

    public void onDirectPaymentSelected() {
        getNavigator().onDirectPaymentSelected();
    }

    public void onApplyOffCodeClicked() {
        getNavigator().onApplyOffCodeClicked();
    }

    public void onPayClicked() {
        getNavigator().onPayClicked();
    }

    public void onCancelClicked() {
        getNavigator().onCancelClicked();
    }

    /**
     * No loading flag is shown. Errors go to ignorePaymentError, which does nothing, so the credit
     * label keeps its earlier value.
     */
    public void fetchCredit(int userCredit, String userName) {
        getCompositeDisposable().add(getDataManager().doUserInfoApiCall(new ApiRequests.UserInfoRequest(userCredit, userName, USER_INFO_PROPS, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(SetPaymentViewModel::ignoreCreditResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(SetPaymentViewModel.this::handleCreditResponse, SetPaymentViewModel::ignorePaymentError));
    }

    private void handleCreditResponse(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            int credit = response.getData().get("credit").getAsInt();
            getNavigator().showCredit(credit);
        }
    }

    /**
     * The device request returns a UserOffCodeResponse whose data is the code list. Failures are
     * swallowed by ignoreOffCodeError, which leaves the list as it was.
     */
    public void loadUserDetails(int userCredit, String userName) {
        getCompositeDisposable().add(getDataManager().doUserDeviceApiCall(new ApiRequests.UserDeviceRequest(userCredit, userName, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(SetPaymentViewModel::ignoreUserResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(SetPaymentViewModel.this::handleUserDetails, SetPaymentViewModel::ignoreOffCodeError));
    }

    private void handleUserDetails(UserOffCodeResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            getNavigator().showOffCodes(response.getData());
        }
    }

    /**
     * paymentMethod is 1 to 3 and offCode is empty when no code was accepted. Loading stays on
     * until handlePaymentResponse or handlePaymentError runs.
     */
    public void submitPayment(int userCredit, String userName, int factorId, int paymentMethod, String offCode) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().doPaymentApiCall(new UserRequests.PaymentRequest(userCredit, userName, factorId, paymentMethod, offCode,"Android", getDataManager().getAppVersion()))
                .doOnSuccess(SetPaymentViewModel::ignoreVerifyResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(SetPaymentViewModel.this::handlePaymentResponse, SetPaymentViewModel.this::handlePaymentError));

    }

    /**
     * Any status other than 1000 just clears loading, with no message and no navigation.
     */
    private void handlePaymentResponse(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {
            getNavigator().onPayFinished();
        }

        setLoading(false);
    }

    private void handlePaymentError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    public void applyOffCode(int userCredit, String userName, int factorId, String offCode) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().doUserFactorApiCall(new ApiRequests.UserFactorRequest(userCredit, userName, factorId, offCode, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(SetPaymentViewModel::ignorePaymentResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(SetPaymentViewModel.this::handleOffCodeResponse, SetPaymentViewModel.this::handleOffCodeError));

    }

    /**
     * The outer status must be 1000, or no verdict is sent and only loading is cleared. Example:
     * price null with percent 15 gives onOffCodeResult(1, 0, 15); a null price with a null percent
     * gives 0 for both and a rejection.
     */
    private void handleOffCodeResponse(JsonPayloadResponse response) throws Exception {

        if (response.getStatus() == 1000) {
            try {
                // The inner "status" must be 1 for the code to count. Price and percent each stay
                // 0 when isJsonNull() is true on that field.
                if(response.getData().get("status").getAsInt() == 1) {
                    int price = 0;
                    if (!response.getData().get("price").isJsonNull()) {
                        price = response.getData().get("price").getAsInt();
                    }
                    int percent = 0;
                    if (!response.getData().get("percent").isJsonNull()) {
                        percent = response.getData().get("percent").getAsInt();
                    }

                    // A code worth nothing is reported as rejected, so the activity never accepts
                    // a zero discount.
                    if(price == 0 && percent == 0) {
                        getNavigator().onOffCodeResult(0, 0, 0);
                    } else {
                        getNavigator().onOffCodeResult(1, price, percent);
                    }
                } else {
                    getNavigator().onOffCodeResult(0, 0, 0);
                }
            } catch (Exception ex) {
                getNavigator().onOffCodeResult(0, 0, 0);
            }
        }

        setLoading(false);
    }

    /**
     * A network failure sends no verdict, so the input keeps its current state.
     */
    private void handleOffCodeError(Throwable throwable) throws Exception {
        setLoading(false);
    }

    /**
     * The empty static callbacks below change nothing: those used in doOnSuccess pass responses
     * through, and ignoreOffCodeError and ignorePaymentError silence failures of the off-code list
     * and credit requests.
     */
    private static void ignoreVerifyResponse(JsonPayloadResponse response) throws Exception {

    }

    private static void ignoreUserResponse(UserOffCodeResponse response) throws Exception {

    }

    private static void ignoreOffCodeError(Throwable throwable) throws Exception {

    }

    private static void ignorePaymentResponse(JsonPayloadResponse response) throws Exception {
        
    }

    private static void ignorePaymentError(Throwable throwable) throws Exception {

    }

    private static void ignoreCreditResponse(JsonPayloadResponse response) throws Exception {

    }

}
