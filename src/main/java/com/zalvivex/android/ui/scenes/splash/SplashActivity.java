/*
 * Runs the app's start screen: it routes payment return links, checks connectivity and location
 * permission, and asks SplashViewModel to compare the app version with the server's before picking
 * the next screen. onResume starts the checks, showing an offline dialog that polls each second
 * until a connection returns. The view model reports back through SplashView, and onCheckComplete
 * either navigates directly or first asks the server for a score. A Branch link session opened in
 * onStart can route to another screen instead; it sets isBranchLinkScreen so that navigateNext
 * then does nothing.
 */
package com.zalvivex.android.ui.scenes.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.SplashBinding;
import com.zalvivex.android.helpers.NetworkHelper;
import com.zalvivex.android.helpers.NotificationHelper;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.forceupdate.ForceUpdateActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.rateservices.RateServicesActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.serviceresult.ServiceResultActivity;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.BranchLinkHelper;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements SplashView
{

    private static final int SPLASH_OPERATION = 2000;
    private static final int PERMISSION_REQUEST = 1;
    /**
     * Score returned by the server's factor score check. Zero sends a signed-in user on to login
     * or service choice; any other value sends them to RateServicesActivity.
     */
    private int scoreCheck = 0;
    //region Members
    SplashViewModel viewModel;
    //endregion
    private SplashBinding mActivitySplashBinding;
    private int[] arrDimens = new int[2];
    /**
     * Set once a Branch link has opened its own screen, so navigateNext does not start a second
     * one.
     */
    private boolean isBranchLinkScreen = false;
    private MaterialDialog.Builder mBuilder;
    /**
     * The offline dialog and its polling timer. onPause and onResume dismiss or cancel both, and
     * the timer does the same itself once the connection returns.
     */
    private MaterialDialog mDialog;
    private Timer timer = null;

    //region Abstract Methods Implementation
    @Override
    public BaseViewModel createViewModel()
    {
        return getViewModel();
    }

    public SplashViewModel getViewModel()
    {
        return viewModel;
    }

    //endregion

    public void setupViews()
    {

        mActivitySplashBinding.lblSplashState.setText(getString(R.string.please_wait) + "...");

    }

    public void openLogin()
    {

        startActivity(LoginActivity.createIntent(this));
        finish();

    }

    public void openServiceChooser()
    {

        startActivity(ServiceChooserActivity.createIntent(this));
        finish();
    }

    public void openRateServices()
    {

        startActivity(RateServicesActivity.createIntent(this));
        finish();
    }

    @Override
    public void openNewVersionPage()
    {

        // Does not leave the splash: it posts a notification whose tap opens
        // AppConstants.appStoreUrl in a viewer, and the version check then goes on.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse(AppConstants.appStoreUrl));

        NotificationHelper.showNotification(this, intent, getString(R.string.new_version), getString(R.string.new_version_content));

    }

    @Override
    public void openForceUpdate()
    {

        startActivity(ForceUpdateActivity.createIntent(this));
        finish();

    }

    @Override
    public void onScoreCheck(int score)
    {
        // Stores the score before navigateNext, which reads it to choose between the rating screen
        // and the normal start.
        scoreCheck = score;
        navigateNext();
    }

    @Override
    public void onCheckComplete()
    {

        // A userCredit of 0 skips the score request and goes straight to navigateNext, which then
        // opens LoginActivity.
        if(userCredit == 0){
            navigateNext();
        }else {
            checkFactorScore();
        }

    }

    //region Activity Override Methods
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        mActivitySplashBinding = (SplashBinding) getViewDataBinding();
        viewModel.setNavigator(this);

        setupViews();

        // Payment return links are matched by substring, in this order. A failed or successful
        // factor payment opens ServiceResultActivity with 0 or 1. A failed or successful credit
        // payment shows a toast and reopens ChargeAccountActivity with the "Is From Payment"
        // extra. Each match finishes the splash.
        Uri appLinkData = getIntent().getData();

        if (appLinkData != null && appLinkData.isHierarchical())
        {
            String deepLink = getIntent().getDataString();
            String deepLinkPath = appLinkData.getHost();
            if(appLinkData.toString().contains("factorPaymentFailed"))
            {
                startActivity(ServiceResultActivity.createIntent(this, 0));
                finish();
            }else if(appLinkData.toString().contains("factorPaymentSuccess"))
            {
                startActivity(ServiceResultActivity.createIntent(this, 1));
                finish();
            }else if(appLinkData.toString().contains("creditPaymentFailed"))
            {
                UiUtils.showToast(this,getString(R.string.payment_failed));
                startActivity(new Intent(this,ChargeAccountActivity.class).putExtra("Is From Payment",1));
                finish();
            }else if(appLinkData.toString().contains("creditPaymentSuccess"))
            {
                UiUtils.showToast(this,getString(R.string.payment_successful));
                startActivity(new Intent(this,ChargeAccountActivity.class).putExtra("Is From Payment",1));
                finish();
            }
            else if(appLinkData.toString().contains("https://links.example"))
            {

            }
        }

    }

    @Override
    protected void onResume()
    {

        super.onResume();

        // With AppConstants.isTrackingEnabled set, the splash goes straight to LoginActivity.
        // Offline, it shows the polling dialog. Otherwise it clears any leftover dialog and timer,
        // and on API 23 and up loadVersions waits until location permission is granted.
        if (AppConstants.isTrackingEnabled)
        {

            startActivity(new Intent(this, LoginActivity.class));
            finish();

        } else if (!NetworkHelper.isConnected(this))
        {

            showNoInternetDialog();

        } else
        {

            if (mDialog != null)
            {
                mDialog.dismiss();
            }

            if (timer != null)
            {
                timer.cancel();
            }

            if (Build.VERSION.SDK_INT >= 23)
            {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                {
                    // Returns without loading versions; loadVersions runs on a later onResume that
                    // finds the permission granted.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
                    return;
                }

                getViewModel().loadVersions();

            } else
            {
                // Below API 23 permissions are granted at install time, so versions load at once.
                getViewModel().loadVersions();
            }

        }

    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Branch reports link parameters asynchronously. A "screen" value of register, in any
        // letter case, opens only for a userCredit of 0; any other screen opens only for a nonzero
        // userCredit; an empty value changes nothing. For example, screen "Register" with credit 0
        // opens the link screen and finishes the splash.
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener()
        {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error)
            {
                if (error == null)
                {
                    AppConstants.userToken = referringParams.optString("events");
                    AppConstants.deviceId = referringParams.optString("offCode");
                    String linkData = referringParams.optString("screen", "");
                    if (!linkData.isEmpty())
                    {
                        if (linkData.toLowerCase().equals("register"))
                        {
                            if (userCredit == 0)
                            {
                                isBranchLinkScreen = true;
                                startActivity(BranchLinkHelper.createDeepLinkIntent(SplashActivity.this, linkData, referringParams));
                                finish();
                            }
                        } else
                        {
                            if (userCredit != 0)
                            {
                                isBranchLinkScreen = true;
                                startActivity(BranchLinkHelper.createDeepLinkIntent(SplashActivity.this, linkData, referringParams));
                                finish();
                            }
                        }
                    }

                } else
                {
                    // Errors are only logged, so the normal startup path still decides the next
                    // screen.
                    Log.e("MainApp", error.getMessage());
                }


            }
        }, getIntent().getData(), this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The offline dialog and its polling end while the screen is away; onResume shows them
        // again if still offline.
        if (mDialog != null)
        {
            mDialog.dismiss();
        }

        if (timer != null)
        {
            timer.cancel();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Replacing the stored intent makes later getIntent() reads, such as the link data passed
        // to Branch in onStart, see the newest link.
        this.setIntent(intent);
    }
    //endregion

    //region Base Activity Override Methods
    @Override
    public int getBindingVariable()
    {
        return 1;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_splash;
    }
    //endregion

    //region Ui-Related Callback Methods
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

        switch (requestCode)
        {

            case PERMISSION_REQUEST:
                try
                {
                    // Only a denial is handled: it shows the storage_denied toast and closes the
                    // splash. An empty grantResults array throws and is caught, which leaves the
                    // splash open.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    {
                        UiUtils.showToast(this, getString(R.string.storage_denied));
                        finish();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }

    }
    //endregion

    //region Private Methods
    private void navigateNext()
    {

        // Does nothing once a Branch link screen has opened. Otherwise a userCredit of 0 goes to
        // LoginActivity. A nonzero credit with scoreCheck 0 goes to login or to
        // ServiceChooserActivity depending on the stored "Active Phone" value, and any other score
        // goes to RateServicesActivity.
        if (!isBranchLinkScreen)
        {

            if (userCredit == 0)
            {

                startActivity(new Intent(this, LoginActivity.class));
                finish();

            } else
            {
                if(scoreCheck == 0){

                    // "Active Phone" is read with a default of 0, so a value that was never stored
                    // also leads to openLogin.
                    if (PreferenceStore.getInt(this, "Active Phone", 0) == 0)
                    {

                        openLogin();

                    } else
                    {

                        openServiceChooser();

                    }

                }else{

                    openRateServices();

                }

                finish();

            }

        }

    }

    private void checkFactorScore()
    {

        // The user's credit and name go out with the factor_score_check key. The answer comes back
        // through onScoreCheck, with 0 on a request error.
        getViewModel().sendScore(userCredit,userName,"factor_score_check");

    }

    private void showNoInternetDialog()
    {

        // Each call builds a fresh dialog and timer and overwrites the fields. Tapping outside
        // does not dismiss the dialog; the close card or the timer does.
        mBuilder = new MaterialDialog.Builder(this).customView(R.layout.dialog_no_internet, false);

        mDialog = mBuilder.build();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setCanceledOnTouchOutside(false);

        View dialogView = mDialog.getCustomView();

        // The wifi and cell cards open the system Wi-Fi and mobile data settings through
        // NetworkHelper, and the close card dismisses the dialog while polling keeps running.
        dialogView.findViewById(R.id.wifiCard).setOnClickListener(this::openInstagram);
        dialogView.findViewById(R.id.cellCard).setOnClickListener(this::openTelegram);
        dialogView.findViewById(R.id.closeCard).setOnClickListener(this::shareApp);
        // Polling starts before show, and its first check comes one second later.
        startInternetPolling();

        mDialog.show();

    }

    private void openInstagram(View view)
    {

        NetworkHelper.openWifiSettings(this);

    }

    private void openTelegram(View view)
    {

        NetworkHelper.openMobileDataSettings(this);

    }

    private void shareApp(View view)
    {

        mDialog.dismiss();

    }

    // Checks connectivity every second and continues startup once the connection is back
    private void startInternetPolling()
    {

        timer = new Timer();

        // The TimerTask runs on the Timer's own thread, not the main thread; the first check is
        // after 1000 ms and each later one 1000 ms apart.
        timer.scheduleAtFixedRate(new TimerTask()
        {

            @Override
            public void run()
            {

                // Once connected, the dialog and timer are cleared, and startup resumes through
                // the same permission and version steps as in onResume.
                if (NetworkHelper.isConnected(SplashActivity.this))
                {

                    if (mDialog != null)
                    {
                        mDialog.dismiss();
                    }

                    if (timer != null)
                    {
                        timer.cancel();
                    }

                    if (Build.VERSION.SDK_INT >= 23)
                    {
                        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST);
                            return;
                        }

                        getViewModel().loadVersions();

                    } else
                    {
                        getViewModel().loadVersions();
                    }

                }

            }

        }, 1000, 1000);

    }
    //endregion

}
