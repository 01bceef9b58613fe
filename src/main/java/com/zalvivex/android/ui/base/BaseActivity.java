/*
 * Base for activities that bind a layout to a view model and can add a right-hand navigation
 * drawer. onCreate injects dependencies, binds the layout, tints the status bar and reads the
 * user's credit and name from the view model's data manager. Subclasses supply the layout id,
 * binding variable id and view model, and call setupDrawer with their DrawerLayout before
 * toggleDrawer is used. Between onStart and onStop the activity is registered on the default
 * EventBus, which delivers credit, ticket count, profile completion and status events on the main
 * thread, either to the drawer adapter or as toasts.
 */
package com.zalvivex.android.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.data.model.others.CompletionStatus;
import com.zalvivex.android.data.model.others.CreditInfo;
import com.zalvivex.android.data.model.others.NumberInfo;
import com.zalvivex.android.data.model.others.StatusInfo;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.tools.AppUtils;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.tools.RecyclerItemClickListener;
import com.zalvivex.android.ui.adapters.DrawerAdapter;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity;
import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileActivity;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.sharehubcar.ShareHubcarActivity;
import com.zalvivex.android.ui.scenes.useraddresses.UserAddressesActivity;
import com.zalvivex.android.ui.scenes.userpayments.UserPaymentsActivity;
import com.zalvivex.android.ui.scenes.userservices.UserServicesActivity;
import com.zalvivex.android.ui.scenes.usertickets.UserTicketsActivity;

import dagger.android.AndroidInjection;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract base activity with data binding and a right drawer menu.
 */

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    public int selectedMenuItem = -1;

    // True if activity must be finished on every drawer menu navigation.
    public boolean finishOnNavigate = false;

    // Reference to main drawer layout.
    public DrawerLayout drawerLayout;

    // Reference to drawer adapter.
    private DrawerAdapter mAdapter;

    // User credit loaded from the data manager.
    public int userCredit = 0;

    // User name loaded from the data manager.
    public String userName = "";

    // Unread count passed to the drawer adapter.
    private int unread = 0;

    // Flag passed to the drawer adapter.
    public boolean showDrawerAnimation = true;

    public boolean isDrawerOpen = false;

    // A reference to top view for binding data
    private T mViewDataBinding;

    // A reference to view model for maintaining data
    private V mViewModel;

    private boolean isListernerSet = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so injected fields are already set when initDataBinding calls
        // createViewModel.
        injectDependencies();
        super.onCreate(savedInstanceState);

        // Must run before the reads below, because it assigns mViewModel, and those reads
        // dereference it.
        initDataBinding();

        // Status bar coloring exists only from API 21. setStatusBarColor takes effect only when
        // the window draws system bar backgrounds and the translucent status flag is cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Credit and name are read once per creation; later credit updates reach the drawer
        // through onCreditUpdated, not this field.
        userCredit = mViewModel.getDataManager().getUserCredit();
        userName = mViewModel.getDataManager().getUserName();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Override this method for injecting dependencies before
     * onCreate() of activity.
     * <p>
     * We provide default implementation.
     */
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    private void initDataBinding() {
        // Inflates the layout from getLayoutId and sets it as the content view, returning the
        // generated binding.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Keeps an existing view model; in this class mViewModel is assigned only here, so a new
        // activity instance always calls createViewModel.
        mViewModel = mViewModel == null ? createViewModel() : mViewModel;
        // Binds the view model to the layout variable whose id getBindingVariable returns; a wrong
        // id means setVariable finds no such variable and the view model is not bound.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Applies the binding immediately instead of on the next frame, so the views show view
        // model data as soon as onCreate returns.
        mViewDataBinding.executePendingBindings();
    }

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * create {@link BaseViewModel} instance for binding in {@link this#onCreate(Bundle)}
     *
     * @return {@link BaseViewModel}
     */
    public abstract V createViewModel();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so the @Subscribe handlers below
        // only run while the activity is started; registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Setup right menu drawer.
     *
     * @param mDrawer Reference to main drawer layout.
     */
    public void setupDrawer(DrawerLayout mDrawer) {
        // Stored so toggleDrawer and onBackPressed can reach the drawer; toggleDrawer needs this
        // method to have run first.
        drawerLayout = mDrawer;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout params are set by hand below before the view is
        // added to the drawer.
        View rightView = inflater.inflate(R.layout.right_menu, null, false);
        double screenWidth = UiUtils.getScreenWidth(this);
        // The drawer panel is 80% of the screen width and full height; for example a width of 1080
        // gives (int)(1080 * .8) = 864 pixels.
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(
                (int) (screenWidth * .8),
                DrawerLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        // The second assignment overwrites the first, so the panel's gravity is RIGHT, the same
        // gravity used to open and close it elsewhere in this class.
        layoutParams.gravity = Gravity.RIGHT;
        rightView.setLayoutParams(layoutParams);
        RecyclerView lstDrawer = rightView.findViewById(R.id.lstDrawer);
        // The adapter gets the current values of unread and showDrawerAnimation; later changes to
        // these fields are not passed on, and only the event handlers update the adapter
        // afterwards.
        mAdapter = new DrawerAdapter(this, unread, showDrawerAnimation);
        // Seeds the drawer with the credit last stored in AppUtils.counter by onCreditUpdated, so
        // a drawer built after a credit event still shows it.
        mAdapter.setCurrentCredit(AppUtils.counter);
        lstDrawer.setLayoutManager(new LinearLayoutManager(this));
        lstDrawer.setAdapter(mAdapter);
        // Each row tap passes its adapter position to onDrawerItemSelected, which maps positions 0
        // to 7 to screens.
        lstDrawer.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> onDrawerItemSelected(mDrawer, view, position)));
        rightView.findViewById(R.id.freeCreditCard).setOnClickListener(view -> openShareScreen(mDrawer, view));
        rightView.findViewById(R.id.frmMenuInstagram).setOnClickListener(view -> openInstagram(view));
        rightView.findViewById(R.id.frmMenuTelegram).setOnClickListener(view -> openTelegram(view));
        rightView.findViewById(R.id.frmMenuShare).setOnClickListener(view -> shareApp(view));
        // The panel becomes a child of the given DrawerLayout.
        mDrawer.addView(rightView);
    }

    /**
     * Event handler for right menu item click listener.
     *
     * @param view     Reference to item view which was clicked.
     * @param position Selected item position.
     */
    private void onDrawerItemSelected(DrawerLayout mDrawer, View view, int position) {
        // Stays null when the tapped row belongs to the current screen or the position is outside
        // 0 to 7; then nothing is started and only the drawer closes.
        Intent intent = null;
        switch (position) {
            case 0:
                // The current screen is recognized by its class simple name compared as a string,
                // ignoring case, so renaming one of these activities changes this check.
                if (!getClass().getSimpleName().equalsIgnoreCase("ChargeAccountActivity")) {
                    intent = new Intent(getApplicationContext(), ChargeAccountActivity.class);
                }
                break;
            case 1:
                if (!getClass().getSimpleName().equalsIgnoreCase("ServiceChooserActivity")) {
                    intent = new Intent(getApplicationContext(), ServiceChooserActivity.class);
                    // Starts the service chooser in a cleared task, so it becomes the only
                    // activity in the task and back does not return to earlier screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                break;
            case 2:
                if (!getClass().getSimpleName().equalsIgnoreCase("UserServicesActivity")) {
                    intent = new Intent(getApplicationContext(), UserServicesActivity.class);
                }
                break;
            case 3:
                if (!getClass().getSimpleName().equalsIgnoreCase("UserAddressesActivity")) {
                    intent = new Intent(getApplicationContext(), UserAddressesActivity.class);
                }
                break;
            case 4:
                if (!getClass().getSimpleName().equalsIgnoreCase("EditProfileActivity")) {
                    intent = new Intent(getApplicationContext(), EditProfileActivity.class);
                }
                break;
            case 5:
                if (!getClass().getSimpleName().equalsIgnoreCase("UserPaymentsActivity")) {
                    intent = new Intent(getApplicationContext(), UserPaymentsActivity.class);
                }
                break;
            case 6:
                if (!getClass().getSimpleName().equalsIgnoreCase("UserTicketsActivity")) {
                    intent = new Intent(getApplicationContext(), UserTicketsActivity.class);
                }
                break;
            case 7:
                if (!getClass().getSimpleName().equalsIgnoreCase("AboutUsActivity")) {
                    intent = new Intent(getApplicationContext(), AboutUsActivity.class);
                }
                break;
        }

        // The current activity finishes after starting the new one only when finishOnNavigate is
        // true; otherwise it stays on the back stack.
        if (intent != null) {
            startActivity(intent);
            if (finishOnNavigate) {
                finish();
                finishOnNavigate = true;
            }
        }
        // Runs for every tap, including taps that start nothing.
        mDrawer.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Event handler for clicking the credit share
     * card in right drawer menu.
     *
     * @param view Reference to item which was clicked.
     */
    private void openShareScreen(DrawerLayout mDrawer, View view) {
        // The intent is built by ShareHubcarActivity.newIntent, and the drawer closes after the
        // screen is started.
        Intent intent = ShareHubcarActivity.newIntent(this);
        startActivity(intent);
        mDrawer.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Event handler for clicking instagram
     * icon in right drawer menu.
     *
     * @param view Reference to item which was clicked.
     */
    private void openInstagram(View view) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW with an https address opens in any app that handles the link, such as a
        // browser or the Instagram app.
        webIntent.setData(Uri.parse("https://www.instagram.com/autofix/"));
        startActivity(webIntent);
    }

    /**
     * Event handler for clicking telegram
     * icon in right drawer menu.
     *
     * @param view Reference to item which was clicked.
     */
    private void openTelegram(View view) {
        // setData returns the same intent, so it is built and given its address in one expression.
        Intent telegramIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://t.me/autofix"));
        startActivity(telegramIntent);
    }

    /**
     * Event handler for clicking share
     * icon in right drawer menu.
     *
     * @param view Reference to item which was clicked.
     */
    private void shareApp(View view) {
        // A plain-text send intent with the app name as subject and a store link as body.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareMessage = "https://cafebazaar.ir/app/com.zalvivex.android.zalvivex/?l=fa";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser shows the app picker on every share, even when the user has a default app
        // for this intent type.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.please_choose)));
    }

    /**
     * Open / close main menu drawer.
     */
    public void toggleDrawer() {
        // Requires setupDrawer to have run; until then drawerLayout is null.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void onBackPressed() {
        // Activities that never call setupDrawer get normal back behavior.
        if (drawerLayout == null) {
            super.onBackPressed();
            return;
        }

        // With the drawer open, back only closes it; a second press then goes back.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Event handler for credit.
     *
     * @param creditInfo User's credit for showing in drawer menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditUpdated(CreditInfo creditInfo) {
        // The credit is saved even when no drawer exists yet, so setupDrawer can show it later.
        AppUtils.counter = creditInfo.getCredit();
        if (mAdapter != null) {
            mAdapter.setCurrentCredit(creditInfo.getCredit());
        }
    }

    /**
     * Event handler for ticket number.
     *
     * @param numberInfo Ticket count for showing in drawer menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTicketNumberUpdated(NumberInfo numberInfo) {
        // Ticket counts that arrive before setupDrawer are dropped, because unlike credit they are
        // not stored anywhere.
        if (mAdapter != null)
            mAdapter.setUnread(numberInfo.getNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteProfileUpdated(CompletionStatus completionStatus) {
        // Dropped when no drawer is set up, as with ticket counts.
        if (mAdapter != null)
            mAdapter.setComplete(completionStatus.isComplete());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showErrorAlert(StatusInfo statusInfo) {
        // Maps each listed status code to a toast message; codes not listed are ignored without
        // any message.
        switch (statusInfo.getStatusCode()) {
            case 1001:
                UiUtils.showToast(this, getString(R.string.no_result));
                break;
            case 1002:
                UiUtils.showToast(this, getString(R.string.required_fields_error));
                break;
            case 1003:
                UiUtils.showToast(this, getString(R.string.operation_failed));
                break;
            case 1004:
                // This case also ends the session: it removes the stored user id, salt and names
                // from PreferenceStore, then opens login in a cleared task. The keys must match
                // the ones used when these values were saved.
                UiUtils.showToast(this, getString(R.string.user_authentication_failed));
                PreferenceStore.remove(this, "User Id");
                PreferenceStore.remove(this, "Salt");
                PreferenceStore.remove(this, "First Name");
                PreferenceStore.remove(this, "Last Name");
                Intent intent = new Intent(this, LoginActivity.class);
                // Clearing the task removes every screen behind login, so back cannot return to a
                // screen that needs the removed session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case 1005:
                UiUtils.showToast(this, getString(R.string.phone_number_already_registered));
                break;
            case 1006:
                UiUtils.showToast(this, getString(R.string.email_not_available));
                break;
            case 1007:
                UiUtils.showToast(this, getString(R.string.user_account_is_deactivated));
                break;
            case 1008:
                UiUtils.showToast(this, getString(R.string.invalid_email_or_password));
                break;
            case 1009:
                UiUtils.showToast(this, getString(R.string.new_passwords_not_match));
                break;
            case 1010:
                UiUtils.showToast(this, getString(R.string.invalid_user_old_password));
                break;
            case 1011:
                UiUtils.showToast(this, getString(R.string.user_update_info_failed));
                break;
            case 1012:
                UiUtils.showToast(this, getString(R.string.email_is_not_registered_before));
                break;
            case 1028:
                UiUtils.showToast(this, getString(R.string.failed));
                break;
            case 1030:
                UiUtils.showToast(this, getString(R.string.wrong_code));
                break;
            case 1034:
                UiUtils.showToast(this, getString(R.string.invalid_cancel_time));
                break;
            case 1035:
                UiUtils.showToast(this, getString(R.string.unavailable_location));
                break;
            case 1036:
                UiUtils.showToast(this, getString(R.string.code_already_used));
                break;
            case 2000:
                UiUtils.showToast(this, getString(R.string.service_disabled_now));
                break;
        }
    }
}
