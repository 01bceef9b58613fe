/*
 * Shows how far the user is toward a free service. initViews writes zero placeholders, and
 * onCreate then asks the view model for the count. updateProgress turns that count into liters
 * saved, liters remaining and one of the progress images.
 */
package com.zalvivex.android.ui.scenes.usersavings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.UserSavingsBinding;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

public class UserSavingsActivity extends BaseActivity implements UserSavingsView {

    UserSavingsViewModel viewModel;

    private UserSavingsBinding mActivityUserSavingsBinding;

    @Override
    public BaseViewModel createViewModel() {
        return initDataBinding();
    }

    public UserSavingsViewModel initDataBinding() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_savings;
    }

    public void initViews() {
        this.setupDrawer(mActivityUserSavingsBinding.drawerLayout);
        // These placeholder texts stay until updateProgress replaces them with the count from the
        // server.
        mActivityUserSavingsBinding.lblSavingsSlogan.setText("0 " + getString(R.string.liter));
        mActivityUserSavingsBinding.lblSavingsTitle.setText("0 " + getString(R.string.liter_to_free_service));
    }

    @Override
    public void updateProgress(int done) {
        // Each completed unit counts as 400 liters, so a done value of 7 shows 2800.
        mActivityUserSavingsBinding.lblSavingsSlogan.setText(400 * done + " " + getString(R.string.liter));
        // This is the number of liters left in the current cycle of five: done 7 gives 7 % 5 = 2,
        // so (5 - 2) * 400 = 1200, and a multiple of five gives the full 2000.
        int amount = (5 - (done % 5)) * 400;
        mActivityUserSavingsBinding.lblSavingsTitle.setText(amount + " " + getString(R.string.liter_to_free_service));

        // 2000 - amount is the number of liters already saved in the cycle, and it picks the
        // image: done 7 gives 800 and the second image, while done 0 gives 0 and the empty one. A
        // negative done makes the remainder negative, so -1 gives amount 2400 and the default case
        // leaves the image unchanged.
        switch (2000 - amount) {
            case 0:
                mActivityUserSavingsBinding.imgSavings.setImageResource(R.drawable.ic_save_watter_zero);
                break;
            case 400:
                mActivityUserSavingsBinding.imgSavings.setImageResource(R.drawable.ic_save_watter_one);
                break;
            case 800:
                mActivityUserSavingsBinding.imgSavings.setImageResource(R.drawable.ic_save_watter_two);
                break;
            case 1200:
                mActivityUserSavingsBinding.imgSavings.setImageResource(R.drawable.ic_save_watter_three);
                break;
            case 1600:
                mActivityUserSavingsBinding.imgSavings.setImageResource(R.drawable.ic_save_watter_four);
                break;
            case 2000:
                mActivityUserSavingsBinding.imgSavings.setImageResource(R.drawable.ic_save_watter_five);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews and setupToolbar read this binding, and setNavigator must run before
        // submitSavings so that the reply can reach updateProgress.
        mActivityUserSavingsBinding = (UserSavingsBinding) getViewDataBinding();
        viewModel.setNavigator(this);

        initViews();
        setupToolbar();
        viewModel.submitSavings(userCredit, userName);
    }

    // فراخوانی و تنظیم مقادیر تولبار
    private void setupToolbar() {
        mActivityUserSavingsBinding.toolbar.removeAllViews();

        View view = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        ((TextView) view.findViewById(R.id.lblToolbarTitle)).setText(TextFormatter.format(getString(R.string.user_saving)));

        view.findViewById(R.id.backCard).setOnClickListener(this::openTelegram);
        view.findViewById(R.id.menuCard).setOnClickListener(this::shareApp);

        mActivityUserSavingsBinding.toolbar.addView(view);
    }

    // کلیک روی دکمه بازگشت
    private void openTelegram(View view) {
        onBackPressed();
    }

    // کلیک روی دکمه منو
    private void shareApp(View view) {
        toggleDrawer();
    }
}
