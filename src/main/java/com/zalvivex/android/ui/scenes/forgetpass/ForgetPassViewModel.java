/*
 * Sends the password-recovery request for a phone number and translates the reply into exactly one
 * navigator callback, or none on failure. The loading flag is set before the call and cleared on
 * both success and failure.
 */
package com.zalvivex.android.ui.scenes.forgetpass;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.ErrorResponse;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

public class ForgetPassViewModel extends BaseViewModel<ForgetPassView>
{
    public ForgetPassViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    
    /**
     * The submit click goes back to the activity, which validates the phone number before calling
     * requestVerificationCode.
     */
    public void onSubmitClicked() {
        getNavigator().onSubmit();
    }
    
    public void requestVerificationCode(String phone) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().doForgetPassApiCall(new ApiRequests.PhoneVersionRequest(phone, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(response -> ignoreVerificationResponse(response))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> this.handleVerificationResponse(response), error -> this.handleVerificationError(error)));
    }
    
    private static void ignoreVerificationResponse(ErrorResponse response) throws Exception { }
    
    /**
     * Loading is cleared first, so it is off whichever callback runs next.
     */
    private void handleVerificationResponse(ErrorResponse response) throws Exception {
        setLoading(false);
        // Status 1 reports the code as sent, with count 0 and no code. Otherwise
        // CommonUtils.getSmsSettingType maps the error text to a type. Type 0 still reports the
        // code as sent, with count 1 and the code from the response, and any other type goes to
        // onPhoneError.
        if (response.getStatus() == 1) {
            getNavigator().onPhoneSent(1, 0, "");
        }
        else {
            int type = CommonUtils.getSmsSettingType(response.getError());
            if (type == 0) {
                String code = response.getCode();
                getNavigator().onPhoneSent(0, 1, code);
            }
            else {
                getNavigator().onPhoneError(type);
            }
        }
    }
    
    /**
     * A failed call only clears loading, and the screen shows nothing.
     */
    private void handleVerificationError(Throwable throwable) throws Exception {
        setLoading(false);
    }
}
