/*
 * Runs the charge screen's three server requests (packs, user credit and gift code) as RxJava
 * streams that work on the io scheduler and deliver on the ui scheduler, adding each subscription
 * to the inherited composite disposable. A response with status 1000 is handed to the
 * ChargeAccountView navigator, and any other status goes to CommonUtils.postSelectedEvent instead.
 * The pack and gift code requests set the loading flag and clear it on both success and failure,
 * while the credit request leaves the flag alone and drops its errors. The navigator must be set
 * before a request starts, since every callback calls getNavigator().
 */
package com.zalvivex.android.ui.scenes.chargeaccount;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.AccountPackResponse;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.others.CreditInfo;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

public class ChargeAccountViewModel extends BaseViewModel<ChargeAccountView> {

    public ChargeAccountViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void requestGiftCode() {
        // Asks the view for the gift code text; the view then calls applyGiftCode with it.
        getNavigator().applyGiftCode();
    }

    //region Requests of Charge Account

    public void fetchPacks() {
        setLoading(true);
        // Each request reports the platform as Android, along with the app version from
        // DataManager.
        getCompositeDisposable().add(getDataManager()
                .getAccountPacks(new AppInfoRequests.OsVersionInfo("Android", getDataManager().getAppVersion()))
                .doOnSuccess(ChargeAccountViewModel::onPacksRequestStarted)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onPacksLoaded, this::onPacksError)
        );
    }

    /**
     * A no-op success hook; the response itself is handled in onPacksLoaded.
     */
    private static void onPacksRequestStarted(AccountPackResponse response) throws Exception {

    }

    private void onPacksLoaded(AccountPackResponse response) throws Exception {
        // 1000 is the status treated as success in all three response handlers here.
        if (response.getStatus() == 1000) {
            getNavigator().showPacks(response.getData());
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        setLoading(false);
    }

    /**
     * A failure only clears the loading flag; the view is given no message.
     */
    private void onPacksError(Throwable err) throws Exception {
        setLoading(false);
    }

    public void loadCredit(int userCredit, String userName) {
        // No setLoading call here, so a credit refresh shows no loading state.
        getCompositeDisposable().add(getDataManager()
                .getUserInfo(new ApiRequests.UserInfoRequest(userCredit, userName, "credit", "Android", getDataManager().getAppVersion()))
                .doOnSuccess(ChargeAccountViewModel::onCreditNext)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onCreditLoaded, ChargeAccountViewModel::onErrorIgnored));
    }

    private static void onCreditNext(JsonPayloadResponse response) throws Exception {
    }

    private void onCreditLoaded(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // The raw credit goes to showCredit, which divides by 10 itself, while CreditInfo is
            // posted on the default EventBus already divided; 250000 gives 25000 in both places.
            final int credit = response.getData().get("credit").getAsInt();
            getNavigator().showCredit(credit);
            EventBus.getDefault().post(new CreditInfo(credit/10));
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
    }

    public void applyGiftCode(int userCredit, String userName, String code) {
        // Loading is cleared in onGiftCodeApplied for every status and in onGiftCodeError on
        // failure.
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .applyGiftCode(new ApiRequests.UserCodeRequest(userCredit, userName, code, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(ChargeAccountViewModel::onCreditRequestStarted)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onGiftCodeApplied, this::onGiftCodeError)
        );
    }

    private static void onCreditRequestStarted(JsonPayloadResponse response) throws Exception {

    }

    /**
     * Credit load failures are dropped, so the label keeps its previous text.
     */
    private static void onErrorIgnored(Throwable err) throws Exception {
    }

    private void onGiftCodeApplied(JsonPayloadResponse response) throws Exception {
        if (response.getStatus() == 1000) {
            // The view then reloads the credit and shows a success toast.
            getNavigator().onGiftCodeApplied();
        } else {
            CommonUtils.postSelectedEvent(response.getStatus());
        }
        setLoading(false);
    }

    private void onGiftCodeError(Throwable err) throws Exception {
        setLoading(false);
    }


    //endregion

}
