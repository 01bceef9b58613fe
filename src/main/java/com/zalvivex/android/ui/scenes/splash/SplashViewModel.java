/*
 * Runs the splash screen's startup checks against the server. loadVersions fetches version entries
 * and compares the minimum and latest Android versions with the installed one, asking the
 * navigator to force an update or to post an update notice. sendScore asks for the factor score
 * and hands it to onScoreCheck. Both requests run on the io scheduler and report back on the ui
 * scheduler. onTaskCompleted lets only the first finished version check call onCheckComplete.
 */
package com.zalvivex.android.ui.scenes.splash;

import com.google.gson.Gson;

import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.DataResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.db.VersionedEntity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class SplashViewModel extends BaseViewModel<SplashView>
{
    private ArrayList<VersionedEntity> localVersions = new ArrayList<>();
    /**
     * Entries from every successful version response are appended and never cleared, so after
     * repeated loads the first matching title in the list is used.
     */
    private ArrayList<VersionedEntity> serverVersions = new ArrayList<>();
    /**
     * Counts finished version checks across all loadVersions calls; only the first reaches
     * onCheckComplete.
     */
    private int completedTasks = 0;

    SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, Gson gson)
    {
        super(dataManager, schedulerProvider, gson);
    }

    //region Newly Added

    public void loadVersions()
    {

        // The request carries the platform name and the installed app version.
        getCompositeDisposable().add(getDataManager().getVersions(new AppInfoRequests.OsInfo("Android", getDataManager().getAppVersion()))
                .doOnSuccess(SplashViewModel::ignoreVersionsResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(SplashViewModel.this::onVersionsLoaded, SplashViewModel.this::onVersionsError));

    }

    private void onVersionsLoaded(final DataResponse response) throws Exception
    {

        // Status 1000 carries the entries, and the first entry titled
        // min_required_version_android, in any letter case, starts checkAppVersion. Any other
        // status goes to CommonUtils.postSelectedEvent.
        if (response.getStatus() == 1000)
        {

            serverVersions.addAll(response.getData());

            for (VersionedEntity versionedEntity : serverVersions)
            {

                if(versionedEntity.getTitle().equalsIgnoreCase("min_required_version_android"))
                {
                    checkAppVersion(versionedEntity.getVersion());
                    break;
                }

            }

        } else
        {

            CommonUtils.postSelectedEvent(response.getStatus());

        }

        setLoading(false);

    }

    private static void ignoreVersionsResponse(DataResponse response) throws Exception { }

    private void onVersionsError(Throwable throwable) throws Exception
    {

        // A failed request still counts as a finished check, so the splash moves on to
        // onCheckComplete.
        setLoading(false);

        onTaskCompleted();

    }

    public void sendScore(int mUserCredit, String phoneNumber, String scoreCheck)
    {

        getCompositeDisposable().add(getDataManager().sendScore(new ApiRequests.UserInfoRequest(mUserCredit, phoneNumber, scoreCheck, "Android", getDataManager().getAppVersion()))
                .doOnSuccess(SplashViewModel::ignoreScoreResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(SplashViewModel.this::onScoreSent, SplashViewModel.this::onScoreError));

    }

    private void onScoreSent(final JsonPayloadResponse response) throws Exception
    {

        if (response.getStatus() == 1000)
        {

            // Reads the factor_score_check field of the data object as an int; the field must be
            // present.
            int scoreCheck = response.getData().get("factor_score_check").getAsInt();

            if (getNavigator() != null)
                getNavigator().onScoreCheck(scoreCheck);

        } else
        {

            CommonUtils.postSelectedEvent(response.getStatus());

        }

        setLoading(false);
    }

    private static void ignoreScoreResponse(JsonPayloadResponse response) throws Exception { }

    private void onScoreError(Throwable throwable) throws Exception
    {

        setLoading(false);

        // As after a failed version request, the start goes on, here with no rating owed.
        if (getNavigator() != null)
            getNavigator().onScoreCheck(0);

    }
    //endregion

    //region Private Methods
    private void promptUpdate()
    {
        getNavigator().openNewVersionPage();
    }

    private void checkAppVersion(int appMinVersion)
    {

        // Worked case: an installed version of 40 against a minimum of 35 passes, so the
        // app_android_version entry is looked up next. A minimum of 45 would instead call
        // openForceUpdate.
        if (getDataManager().getAppVersion() >= appMinVersion)
        {

            for (VersionedEntity versionedEntity : serverVersions)
            {

                if(versionedEntity.getTitle().equalsIgnoreCase("app_android_version"))
                {
                    checkForUpdate(versionedEntity.getVersion());
                    break;
                }

            }

        } else
        {

            getNavigator().openForceUpdate();

        }

    }

    private void checkForUpdate(int appVersion)
    {

        // With app_android_version at 42 and the installed version at 40, an update notice is
        // posted. Either way, the check is counted as done.
        if (appVersion > getDataManager().getAppVersion())
        {

            promptUpdate();

        }

        onTaskCompleted();

    }

    private void onTaskCompleted()
    {

        completedTasks++;

        // Only the call that brings the count to 1 notifies the navigator. A second loadVersions
        // from a later onResume raises the count to 2 and stays silent.
        if (completedTasks == 1)
        {
            if(getNavigator() != null)
                getNavigator().onCheckComplete();
        }

    }
    //endregion

}
