/*
 * Shows the outcome of a payment, which arrives as an integer status: 1 shows the success layouts
 * and text, and any other value shows the failure text. On success it also asks its view model to
 * submit the service result. When that call returns status 1000, the view model calls back into
 * showWaterSaving with the number of services done, and that number drives the liters label and
 * the progress image. Both navigation callbacks replace the whole task with the next screen. The
 * injected viewModel must be set before onCreate, because onCreate registers this activity as the
 * view model's navigator.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityServiceResultBinding;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.userservices.UserServicesActivity;

public class ServiceResultActivity extends BaseActivity implements ServiceResultView {

    private ActivityServiceResultBinding mActivityServiceResultBinding;
    /**
     * Stays 0 when the intent has no extras, and getInt also yields 0 for a missing key, so both
     * cases show the failure view and skip the submit call.
     */
    private int mStatus;

    /**
     * Filled by ServiceResultActivityInjector.injectViewModel; createViewModel hands back this
     * field unchanged.
     */
    ServiceResultViewModel viewModel;

    /**
     * The extra key must match the one onCreate reads; pass 1 for success.
     */
    public static Intent createIntent(Context context, int status) {
        return new Intent(context, ServiceResultActivity.class).putExtra("Service Status", status);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_result;
    }

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    public ServiceResultViewModel initDataBinding() {
        return viewModel;
    }

    /**
     * Reads mStatus, so onCreate must read the extras first. Success shows both detail layouts;
     * every other value hides them with GONE, which also removes the space they would take up.
     */
    public void updateStatusView() {
        if (mStatus == 1) {
            mActivityServiceResultBinding.layoutSuccessDetails.setVisibility(View.VISIBLE);
            mActivityServiceResultBinding.layoutSuccessSummary.setVisibility(View.VISIBLE);
            mActivityServiceResultBinding.lblPaymentResult.setText(getString(R.string.payment_successful));
        } else {
            mActivityServiceResultBinding.layoutSuccessDetails.setVisibility(View.GONE);
            mActivityServiceResultBinding.layoutSuccessSummary.setVisibility(View.GONE);
            mActivityServiceResultBinding.lblPaymentResult.setText(getString(R.string.payment_failed));
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK drops every activity in the current task, so Back cannot
     * return to this result screen or to the payment screens before it. finish() ends this
     * instance as well.
     */
    @Override
    public void openServiceChooser() {
        Intent intent = new Intent(ServiceResultActivity.this, ServiceChooserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the same task-clearing flags as openServiceChooser, and also passes 1 under the
     * payment-origin extra for the next screen.
     */
    @Override
    public void openUserServices() {
        Intent intent = new Intent(ServiceResultActivity.this, UserServicesActivity.class);
        intent.putExtra("Is From Payment", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWaterSaving(int servicesDone) {
        // liters left until the next free service, in cycles of 5 services at 400 liters each
        int remainService = (5 - (servicesDone % 5)) * 400;
        mActivityServiceResultBinding.lblLiterToFreeService.setText(remainService + " " + getString(R.string.liter_to_free_service));

        // Picks the image from the liters already counted in the cycle. Example: servicesDone 7
        // gives 7 % 5 = 2, remainService = 3 * 400 = 1200, and 2000 - 1200 = 800, which selects
        // the "two" image. servicesDone 5 gives remainService 2000 and the "zero" image.
        switch (2000 - remainService) {
            case 0:
                mActivityServiceResultBinding.imgWaterSaving.setImageResource(R.drawable.ic_save_watter_zero);
                break;
            case 400:
                mActivityServiceResultBinding.imgWaterSaving.setImageResource(R.drawable.ic_save_watter_one);
                break;
            case 800:
                mActivityServiceResultBinding.imgWaterSaving.setImageResource(R.drawable.ic_save_watter_two);
                break;
            case 1200:
                mActivityServiceResultBinding.imgWaterSaving.setImageResource(R.drawable.ic_save_watter_three);
                break;
            case 1600:
                mActivityServiceResultBinding.imgWaterSaving.setImageResource(R.drawable.ic_save_watter_four);
                break;
            case 2000:
                mActivityServiceResultBinding.imgWaterSaving.setImageResource(R.drawable.ic_save_watter_five);
                break;
        }
    }

    /**
     * Order matters here: the binding is read after super.onCreate, and the navigator is set
     * before submitServiceResult, because that call's result handler calls
     * getNavigator().showWaterSaving.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityServiceResultBinding = (ActivityServiceResultBinding) getViewDataBinding();
        viewModel.setNavigator(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mStatus = extras.getInt("Service Status");
        }

        updateStatusView();

        // Only a successful payment reports the service result; a failure shows the failed text
        // and makes no request.
        if (mStatus == 1) {
            viewModel.submitServiceResult(userCredit, userName);
        }
    }
}
