/*
 * Runs a three-step order screen: step 2 picks a car model and its services, step 3 picks a date
 * and hour from two snapping horizontal lists, and step 4 shows the itemised bill and submits the
 * order. The integer field level holds the current step, and updateStepUi redraws the screen for
 * it whenever it changes. The activity calls the view model (presenter), which answers through the
 * AddServiceView callbacks: showProducts, showServices, showCredit and showFactorId. mCarModel,
 * mDate, mTime and the price fields are shared by all three steps. onCreate must set the navigator
 * before loadProducts, and submitOrder ends by opening the payment screen from showFactorId.
 */
package com.zalvivex.android.ui.scenes.addservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.utils.CommonUtils;
import com.zalvivex.android.utils.RecyclerScrollListener;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.AnalyticsLogger;
import com.zalvivex.android.utils.extras.CustomToast;
import com.zalvivex.android.utils.calendar.PersianCalendar;
import com.zalvivex.android.data.model.api.AddressCedar;
import com.zalvivex.android.data.model.api.CarModel;
import com.zalvivex.android.data.model.api.DateInfo;
import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.AddServiceBinding;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.adapters.DateAdapter;
import com.zalvivex.android.ui.adapters.ProductAdapter;
import com.zalvivex.android.ui.adapters.ServiceAdapter;
import com.zalvivex.android.ui.adapters.ServiceFactorAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.scenes.choosemodel.ChooseModelActivity;
import com.zalvivex.android.ui.scenes.setpayment.SetPaymentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view for its view model and as the listener for the service rows and for the product
 * picker dialog.
 */
public class AddServiceActivity extends BaseActivity<AddServiceBinding, AddServiceViewModel> implements ServiceAdapter.ServiceListener, ProductAdapter.ProductListener, AddServiceView {

    /**
     * Request code for the model picker; onActivityResult handles only this code.
     */
    private final int CHOOSE_MODE_REQUEST_CODE = 100;
    /**
     * Request code used when the payment screen is opened from showFactorId.
     */
    private final int SET_PAYMENT_REQUEST_CODE = 200;
    /**
     * Taken in onCreate. loadDates moves it forward one day per entry, so after the date list is
     * built it points five days past the starting day.
     */
    private Calendar mCalendar;
    private AddServiceBinding mActivityAddServiceBinding;
    private DateAdapter mDateAdapter;
    private DateAdapter mTimeAdapter;
    private LoaderData mServiceType;
    /**
     * Sent unchanged as the "location" order parameter.
     */
    private String mLocation = "";
    private UserAddresses mAddress;
    private AddressCedar mAddressCedar;
    /**
     * Comma-separated ids from showCredit, or a single id. computeDatePrice parses them to build
     * datePrice.
     */
    private String limits = "";
    private String limitText = "";
    /**
     * An id of 0 means no model is chosen yet, and that blocks leaving step 2. The object is
     * replaced as a whole by the model picker result. Its services list holds the per-service
     * product choices that pricing and submitOrder read.
     */
    private CarModel mCarModel = new CarModel();
    /**
     * Date of the chosen entry with its first two characters removed, so a yyyy-MM-dd value
     * becomes yy-MM-dd.
     */
    private String mDate = "";
    /**
     * Label of the chosen hour slot, in the form "H:00", for example "15:00".
     */
    private String mTime = "";
    private String mFormattedDate = "";
    /**
     * Set only by showCredit: true when the reported loop count is above 0. When false,
     * updateDateTimeLabel shows the warning card.
     */
    private boolean canDateReserved = false;
    /**
     * Hour of day read once in onCreate. loadTimeSlots raises it to 9 when it is earlier, and it
     * is never refreshed while the screen is open.
     */
    private int hour;
    /**
     * Both lists get an empty entry at each end, so the first and last real entries can be snapped
     * to the centre. Position 1 is therefore the first real entry.
     */
    private ArrayList<DateInfo> dateList = new ArrayList<>();
    private ArrayList<DateInfo> timeList = new ArrayList<>();
    private SnapHelper mDateSnapHelper;
    private SnapHelper mTimeSnapHelper;
    private boolean isTimeScrolling = false;
    private boolean isDateScrolling = false;

    private int price = 0;
    private int offPercent = 0;

    /**
     * Step shown on screen. It stays between 2 and 4: forward moves stop at 4, and backward moves
     * stop at 2.
     */
    private int level = 2;
    private int minute = 0;
    /**
     * Loop count from the last showCredit call.
     */
    private int remained = 0;
    int counter = 0;
    private ServiceAdapter mServiceAdapter;
    private boolean isBrandTracked = false;
    private boolean isFactorTracked = false;
    /**
     * Total before tax, built by updatePrice and passed to the payment screen.
     */
    private int paymentPrice = 0;
    /**
     * 9% of paymentPrice, truncated to an int.
     */
    private int taxPrice = 0;
    /**
     * Row whose product dialog is open; onProductSelected writes the chosen product into this
     * index.
     */
    private int selectedPosition = 0;
    /**
     * Filled by showProducts, which appends without clearing. computeDatePrice looks ids up in
     * this list.
     */
    private ArrayList<LoaderData> dateLimits = new ArrayList<>();
    /**
     * Extra charge for the chosen date and hour. updatePrice adds it to the total.
     */
    private int datePrice = 0;
    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;
    AddServiceViewModel presenter;
    /**
     * Backing list of the service adapter. showServices refills it.
     */
    private ArrayList<LoaderData> services = new ArrayList<>();

    /**
     * The extra keys must match the ones onCreate reads. The two parcelable values are unpacked
     * there.
     */
    public static Intent createIntent(Context context, String location, AddressCedar addressCedar, LoaderData serviceType) {
        return new Intent(context, AddServiceActivity.class)
                .putExtra("Location", location)
                .putExtra("Address Cedar", addressCedar)
                .putExtra("Service Type", serviceType);
    }


    @Override
    public AddServiceViewModel createViewModel() {
        return getViewModel();
    }

    public AddServiceViewModel getViewModel() {
        return presenter;
    }

    public void initViews() {
        // Sets up the drawer, the service list, the two icon sizes, the date and hour pickers and
        // the clickable terms text.
        setupDrawer(mActivityAddServiceBinding.drawerLayout);
        // Turns off nested scrolling so the service list scrolls with its parent container instead
        // of on its own.
        mActivityAddServiceBinding.lstHistory.setNestedScrollingEnabled(false);
        mActivityAddServiceBinding.lstHistory.setLayoutManager(new LinearLayoutManager(this));
        resizeFirstImage();
        resizeSecondImage();
        initDateList();
        initTimeList();
        SpannableString serviceTermsText = new SpannableString(getString(R.string.habcar_rules));
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openRulesPage();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Makes only the first 14 characters of the terms string clickable. The string must have
        // at least 14 characters, or setSpan throws.
        serviceTermsText.setSpan(span, 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mActivityAddServiceBinding.lblEleventh.setText(serviceTermsText);
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        mActivityAddServiceBinding.lblEleventh.setMovementMethod(LinkMovementMethod.getInstance());
        mActivityAddServiceBinding.lblEleventh.setHighlightColor(Color.GREEN);
    }

    @Override
    public void showLoading() {
        displayLoading();
    }

    /**
     * Shows the loading layer while a request of the screen runs, and hides it otherwise.
     */
    private void displayLoading() {
        // Shows the loading overlay while the view model's loading flag is true and hides it
        // otherwise.
        mActivityAddServiceBinding.loadingView.getRoot().setVisibility(presenter.getLoading().get() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProductDialog() {
        // Works as a back step. From step 3 or 4 it returns one step and redraws the screen; at
        // step 2 it leaves through onBackPressed.
        if (level != 2) {
            level--;
            updateStepUi();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void showServiceDialog() {
        // Works as the forward step. A visible bottom card means updatePrice or
        // updateDateTimeLabel found something missing, so the move is blocked.
        if (mActivityAddServiceBinding.cardBottom.getVisibility() == View.VISIBLE)
            return;
        if (level == 2) {
            // At step 2 a car model must be chosen first. The id 0 is the value for "not chosen".
            if (mCarModel.getId() == 0) {
                CustomToast.showCustomToast(this, getString(R.string.no_brand_selected));
                return;
            }
        }
        // Steps 2 and 3 advance. Step 4 submits the order instead, and the screen is then redrawn
        // for step 4 again.
        if (level != 4) {
            level++;
        } else {
            submitOrder();
        }
        updateStepUi();
    }

    @Override
    public void showCreditDialog() {
        // Opens the model picker; the chosen model comes back through onActivityResult.
        Intent intent = ChooseModelActivity.newIntent(this);
        startActivityForResult(intent, CHOOSE_MODE_REQUEST_CODE);
    }

    @Override
    public void showProducts(List<LoaderData> productList) {
        // Products are kept for pricing date limits. On the first load with no model chosen, this
        // callback is what opens the model picker automatically.
        dateLimits.addAll(productList);
        if (mCarModel.getId() == 0) {
            showCreditDialog();
        }
    }

    @Override
    public void showServices(List<LoaderData> serviceList) {
        // Replaces the adapter list with the new services. The same LoaderData objects are also
        // appended to the car model, whose list the price and order code read.
        services.clear();
        services.addAll(serviceList);
        mCarModel.getServices().addAll(services);
        mServiceAdapter = new ServiceAdapter(services);
        mServiceAdapter.setListener(this);
        mActivityAddServiceBinding.lstHistory.setAdapter(mServiceAdapter);

    }

    @Override
    public void showCredit(int loopCount, String limitToSelectedLoops) {
        // Example: loopCount 3 with limits "3,7" sets canDateReserved and datePrice to the prices
        // of products 3 and 7. With an empty limits string, datePrice is 0. When loopCount is 0 or
        // less, datePrice keeps its previous value.
        this.remained = loopCount;
        this.limits = limitToSelectedLoops;
        if (remained > 0) {
            canDateReserved = true;
            if (!limits.isEmpty()) {
                computeDatePrice();
            } else {
                datePrice = 0;
            }
        } else {
            canDateReserved = false;
        }
        // Logs the chosen date, the chosen time and the reservable flag as an index.
        AnalyticsLogger.logEventWithParams(mDate, mTime, CommonUtils.booleanToIndex(canDateReserved));
        // updatePrice is not called here, so a new datePrice reaches the total only at the next
        // price update, such as on entering step 4.
        updateDateTimeLabel();
    }

    @Override
    public void showFactorId(int factorId) {
        // The payment screen gets the pre-tax total and the tax as separate values.
        Intent intent = SetPaymentActivity.createIntent(this, factorId, paymentPrice, taxPrice);
        startActivityForResult(intent, SET_PAYMENT_REQUEST_CODE);
    }

    @Override
    public void onSelectionChanged(int position) {
        // Any change in the service selection re-runs the full price check, which can also show or
        // hide the warning card.
        updatePrice();
    }

    @Override
    public void onDetailsClick(int position) {
        selectedPosition = position;
        // The position must be stored before the dialog opens, because the dialog reads its
        // products from that row.
        showProductDialog2();
    }

    @Override
    public void onProductSelected(LoaderData product) {
        mDialog.dismiss();
        // The adapter position is used as an index into the car model's services, so the two lists
        // must line up.
        mCarModel.getServices().get(selectedPosition).setSelectedProduct(product);
        mServiceAdapter.notifyItemChanged(selectedPosition);
        updatePrice();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be taken before initViews and updateStepUi, since both use it.
        mActivityAddServiceBinding = (AddServiceBinding) getViewDataBinding();
        // The navigator must be set before loadProducts, so the view model's callbacks reach this
        // activity.
        presenter.setNavigator(this);
        AnalyticsLogger.logSignUp();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLocation = bundle.getString("Location");
            mAddressCedar = bundle.getParcelable("Address Cedar");
            mServiceType = bundle.getParcelable("Service Type");
        }

        // Falls back to a shared default when the intent carries no service type.
        if (mServiceType == null) {
            mServiceType = CommonUtils.loaderData;
        }
        mCalendar = Calendar.getInstance();
        // Time slots for today are built from this single reading of the clock.
        hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        minute = mCalendar.get(Calendar.MINUTE);
        initViews();
        updateStepUi();
        // Its answer arrives in showProducts, which opens the model picker when no model is chosen
        // yet.
        presenter.loadProducts();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick is handled. The result intent must carry the "Car Model"
        // parcelable, and the address must be present, because its ban data id is sent.
        if (requestCode == CHOOSE_MODE_REQUEST_CODE && resultCode == RESULT_OK) {
            // Replacing the model drops any services and products picked for the previous model.
            mCarModel = data.getParcelableExtra("Car Model");
            presenter.loadServices(mCarModel.getId(), mServiceType.getId(), mAddressCedar.getBanData().getId());
            // Runs before loadServices answers, so it prices only the services the returned model
            // already carries.
            updatePrice();
            mActivityAddServiceBinding.lblThird.setText(mCarModel.getParentTitle() + " " + mCarModel.getTitle());
        }
    }

    @Override
    public void onBackPressed() {
        // Steps 3 and 4 go back one step. Step 2, and the other values, leave the screen.
        if (level >= 5) {
            super.onBackPressed();
            return;
        } else {
            if (level == 1) {
                super.onBackPressed();
            } else {
                if (level != 2) {
                    level--;
                    updateStepUi();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_service;
    }

    private void initDateList() {
        // Horizontal with reverseLayout set, so position 0 is drawn at the far end and the list
        // runs from right to left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        mActivityAddServiceBinding.lstServices.setLayoutManager(linearLayoutManager);
        // Snapping keeps one date centred after each fling.
        mDateSnapHelper = new LinearSnapHelper();
        mDateSnapHelper.attachToRecyclerView(mActivityAddServiceBinding.lstServices);
        mDateAdapter = new DateAdapter(dateList, 1);
        mActivityAddServiceBinding.lstServices.setAdapter(mDateAdapter);
        mActivityAddServiceBinding.lstServices.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The selection is read only when scrolling stops, so passing entries are never
                // chosen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // The centre is the midpoint of the visible range. For example, with first 2
                    // and last 4 visible, position 3 is chosen.
                    int centerItemPosition = firstVisiblePosition + (Math.abs(lastVisiblePosition - firstVisiblePosition) / 2);
                    onDateSelected(centerItemPosition);
                }
            }
        });
    }

    private void initTimeList() {
        // Same setup as the date list, but for the hour slots. When scrolling stops, the centred
        // slot becomes the chosen time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        mActivityAddServiceBinding.lstDrawerItems.setLayoutManager(linearLayoutManager);
        mTimeSnapHelper = new LinearSnapHelper();
        mTimeSnapHelper.attachToRecyclerView(mActivityAddServiceBinding.lstDrawerItems);
        mTimeAdapter = new DateAdapter(timeList, 2);
        mActivityAddServiceBinding.lstDrawerItems.setAdapter(mTimeAdapter);
        mActivityAddServiceBinding.lstDrawerItems.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    int centerItemPosition = firstVisiblePosition + (Math.abs(lastVisiblePosition - firstVisiblePosition) / 2);
                    onTimeSelected(centerItemPosition);
                }
            }
        });
    }

    /**
     * Sets the icon to a square one third of the screen width.
     */
    private void resizeFirstImage() {
        ViewGroup.LayoutParams layoutParams = mActivityAddServiceBinding.imgIconThree.getLayoutParams();
        layoutParams.width = UiUtils.getScreenWidth(this) / 3;
        layoutParams.height = UiUtils.getScreenWidth(this) / 3;
        mActivityAddServiceBinding.imgIconThree.setLayoutParams(layoutParams);
    }

    /**
     * Sets the second icon to the same one-third-width square as the first.
     */
    private void resizeSecondImage() {
        ViewGroup.LayoutParams layoutParams = mActivityAddServiceBinding.imgIconSix.getLayoutParams();
        layoutParams.width = UiUtils.getScreenWidth(this) / 3;
        layoutParams.height = UiUtils.getScreenWidth(this) / 3;
        mActivityAddServiceBinding.imgIconSix.setLayoutParams(layoutParams);
    }

    /**
     * Marks the centred date as selected and its two neighbours as unselected. It then stores the
     * date and rebuilds the hour slots for it.
     */
    private void onDateSelected(int selected) {
        ((DateAdapter.DateViewHolder) mActivityAddServiceBinding.lstServices.findViewHolderForAdapterPosition(selected - 1)).applyUnselectedStyle();
        ((DateAdapter.DateViewHolder) mActivityAddServiceBinding.lstServices.findViewHolderForAdapterPosition(selected)).applySelectedStyle();
        ((DateAdapter.DateViewHolder) mActivityAddServiceBinding.lstServices.findViewHolderForAdapterPosition(selected + 1)).applyUnselectedStyle();
        // The first two characters are dropped, giving the short yy-MM-dd form that is sent to the
        // server.
        mDate = dateList.get(selected).getDate().substring(2);
        mFormattedDate = dateList.get(selected).getFormattedDate();
        // Position 1 is the first real date, which is today, so loadTimeSlots uses its today
        // branch only for that position.
        loadTimeSlots(selected);
    }

    private void onTimeSelected(int selected) {
        // At position 0 there is no entry to the left to restyle, so that step is skipped.
        if (selected != 0) {
            ((DateAdapter.DateViewHolder) mActivityAddServiceBinding.lstDrawerItems.findViewHolderForAdapterPosition(selected - 1)).applyUnselectedStyle();
        }
        ((DateAdapter.DateViewHolder) mActivityAddServiceBinding.lstDrawerItems.findViewHolderForAdapterPosition(selected)).applySelectedStyle();
        ((DateAdapter.DateViewHolder) mActivityAddServiceBinding.lstDrawerItems.findViewHolderForAdapterPosition(selected + 1)).applyUnselectedStyle();
        mTime = timeList.get(selected).getDate();
        // Asks the view model again for the new hour.
        updateServicePrice();
    }

    private void updateStepUi() {
        // Each case colours the step frames and dividers up to the current step and shows exactly
        // one of the three scroll containers.
        switch (level) {
            // Select Car Brand
            case 2:
                mActivityAddServiceBinding.frmFirst.setBackgroundResource(R.drawable.rounded_blue_border_view);
                mActivityAddServiceBinding.frmThird.setBackgroundResource(R.drawable.rounded_white_border_view);
                mActivityAddServiceBinding.frmFourth.setBackgroundResource(R.drawable.rounded_gray_background_view);
                mActivityAddServiceBinding.frmSecond.setBackgroundResource(R.drawable.rounded_gray_background_view);

                mActivityAddServiceBinding.overlayView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mActivityAddServiceBinding.dividerMiddle.setBackgroundColor(getResources().getColor(R.color.colorGray));
                mActivityAddServiceBinding.dividerBottom.setBackgroundColor(getResources().getColor(R.color.colorGray));
                mActivityAddServiceBinding.scrollSide.setVisibility(View.VISIBLE);
                mActivityAddServiceBinding.scrollView.setVisibility(View.GONE);
                mActivityAddServiceBinding.scrollMain.setVisibility(View.GONE);
                // Without a model, the warning card appears and also blocks the forward step. With
                // a model, the price check decides.
                if (mCarModel.getId() == 0) {
                    mActivityAddServiceBinding.lblEighth.setText(getString(R.string.no_brand_selected));
                    mActivityAddServiceBinding.cardBottom.setVisibility(View.VISIBLE);
                } else {
                    updatePrice();
                }
                mActivityAddServiceBinding.imgIconOne.setImageResource(R.drawable.ic_first_step);
                break;
            case 3:
                // Select Service Date And Time
                mActivityAddServiceBinding.frmFirst.setBackgroundResource(R.drawable.rounded_blue_border_view);
                mActivityAddServiceBinding.frmThird.setBackgroundResource(R.drawable.rounded_blue_border_view);
                mActivityAddServiceBinding.frmFourth.setBackgroundResource(R.drawable.rounded_white_border_view);
                mActivityAddServiceBinding.frmSecond.setBackgroundResource(R.drawable.rounded_gray_background_view);

                mActivityAddServiceBinding.overlayView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mActivityAddServiceBinding.dividerMiddle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mActivityAddServiceBinding.dividerBottom.setBackgroundColor(getResources().getColor(R.color.colorGray));
                mActivityAddServiceBinding.scrollSide.setVisibility(View.GONE);
                mActivityAddServiceBinding.scrollView.setVisibility(View.VISIBLE);
                mActivityAddServiceBinding.scrollMain.setVisibility(View.GONE);
                mActivityAddServiceBinding.lblFifth.setText(getString(R.string.confirm_time));
                updateDateTimeLabel();
                // The date and hour lists are built only on the first entry to step 3. Later
                // entries keep the lists and only ask for the price again.
                if (dateList.size() == 0) {
                    loadTimeSlots(1);
                    loadDates();
                    // Hides the warning card left from step 2; updateDateTimeLabel and showCredit
                    // may show it again.
                    mActivityAddServiceBinding.cardBottom.setVisibility(View.GONE);
                } else {
                    updateServicePrice();
                }
                mActivityAddServiceBinding.imgIconOne.setImageResource(R.drawable.ic_second_step);
                break;
            case 4:
                // Review the factor
                mActivityAddServiceBinding.frmFirst.setBackgroundResource(R.drawable.rounded_blue_border_view);
                mActivityAddServiceBinding.frmThird.setBackgroundResource(R.drawable.rounded_blue_border_view);
                mActivityAddServiceBinding.frmFourth.setBackgroundResource(R.drawable.rounded_blue_border_view);
                mActivityAddServiceBinding.frmSecond.setBackgroundResource(R.drawable.rounded_white_border_view);

                mActivityAddServiceBinding.overlayView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mActivityAddServiceBinding.dividerMiddle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mActivityAddServiceBinding.dividerBottom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mActivityAddServiceBinding.scrollSide.setVisibility(View.GONE);
                mActivityAddServiceBinding.scrollView.setVisibility(View.GONE);
                mActivityAddServiceBinding.scrollMain.setVisibility(View.VISIBLE);
                updatePrice();
                // updatePrice must run before updateSummary, because the summary's tax row is
                // taken from paymentPrice.
                updateSummary();
                mActivityAddServiceBinding.imgIconOne.setImageResource(R.drawable.ic_third_step);
                break;
            default:
                break;
        }
    }

    private void submitOrder() {
        // Builds the order request: client info, address, chosen slot, service type, and one car
        // entry with its services. The view model answers with showFactorId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("os", "Android");
        params.put("ver", CommonUtils.getAppVersionCode(this));
        // userCredit and userName are inherited fields, sent as user_id and salt.
        params.put("user_id", userCredit);
        params.put("salt", userName);
        params.put("location", mLocation);
        if (mAddressCedar.getPlaque() != null) {
            params.put("pelak", mAddressCedar.getPlaque());
        }
        if (mAddressCedar.getDescription() != null) {
            params.put("description", mAddressCedar.getDescription());
        }
        params.put("date", mDate);
        // Only the hour part is sent: "15:00" becomes "15".
        params.put("time", CommonUtils.getTextBeforeColon(mTime));
        params.put("type", mServiceType.getId());
        JsonObject brandObject = new JsonObject();
        brandObject.addProperty("brand", mCarModel.getParentId());
        brandObject.addProperty("model", mCarModel.getId());
        brandObject.addProperty("color", mCarModel.getColorId());
        JsonArray servicesArray = new JsonArray();
        for (LoaderData service : mCarModel.getServices()) {
            // Services whose bit-delete flag is 0 are left out; only entries with a nonzero flag
            // are sent.
            if (service.getBitDelete() == 0) {
                continue;
            }
            JsonObject serviceObject = new JsonObject();
            serviceObject.addProperty("id", service.getId());
            // A product id is attached only when a product with a nonzero id is chosen.
            if (service.getSelectedProduct() != null && service.getSelectedProduct().getId() != 0) {
                serviceObject.addProperty("product", service.getSelectedProduct().getId());
            }
            servicesArray.add(serviceObject);
        }
        brandObject.add("services", servicesArray);
        JsonArray brand_array = new JsonArray();
        brand_array.add(brandObject);
        // "cars" is an array that always holds exactly one car entry.
        params.put("cars", brand_array);
        presenter.createFactor(params);
    }

    /**
     * Position 1 means today, where only hours still ahead are offered. Any other date offers 9:00
     * to 19:00, which is 11 slots plus 2 padding entries, 13 in all.
     */
    private void loadTimeSlots(int selectedDate) {
        timeList.clear();
        if (selectedDate == 1) {
            // startHour is never earlier than 9. For today at 14:xx the slots are 15:00 through
            // 19:00; at 19:xx or later none are added and only the padding remains.
            int startHour = Math.max(hour + 1, 9);
            if (hour < 9) {
                hour = 9;
            }
            if (hour >= 9) {
                for (int h = startHour; h <= 19; h++) {
                    DateInfo dateInfo = new DateInfo(h + ":00", "", "");
                    timeList.add(dateInfo);
                }
            }
        } else {
            for (int h = 9; h <= 19; h++) {
                DateInfo dateInfo = new DateInfo(h + ":00", "", "");
                timeList.add(dateInfo);
            }
        }
        // The empty entries at both ends let the first and last slots snap to the centre.
        timeList.add(new DateInfo("", "", ""));
        timeList.add(0, new DateInfo("", "", ""));
        mTimeAdapter.notifyDataSetChanged();
        // The delay lets the adapter lay out the new items before the list scrolls to the first
        // real slot.
        new Handler().postDelayed(this::scheduleTimeScroll, 100);
        // A size of 2 means only the padding entries remain, so the picker is disabled and mTime
        // keeps its earlier value.
        if (timeList.size() == 2) {
            mActivityAddServiceBinding.lstDrawerItems.setEnabled(false);
        } else {
            mActivityAddServiceBinding.lstDrawerItems.setEnabled(true);
            // Picks the first real slot by default and asks for its price.
            mTime = timeList.get(1).getDate();
            updateServicePrice();
        }
    }

    private void scheduleTimeScroll() {
        // Jumps to the first real slot and posts the snap. Before the next layout pass, the view
        // at that position may not exist yet.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mActivityAddServiceBinding.lstDrawerItems.getLayoutManager();
        layoutManager.scrollToPosition(1);
        new Handler().post(() -> snapTimeList(layoutManager));
    }

    private void snapTimeList(LinearLayoutManager layoutManager) {
        // Gives up if the view is still not laid out. Otherwise it moves by the snap helper's
        // distance, which centres the slot, and skips the move when the distance is already zero.
        View snapView = layoutManager.findViewByPosition(1);
        if (snapView == null) return;

        int[] distances = mTimeSnapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distances[0] != 0 || distances[1] != 0) {
            RecyclerView recyclerView = mActivityAddServiceBinding.lstDrawerItems;
            recyclerView.smoothScrollBy(distances[0], distances[1]);
        }
    }

    private void loadDates() {
        String date;
        // Adds five days, starting from mCalendar's day. Only the first day is labelled "today",
        // and only on the first build, while the list is still empty.
        for (int i = 1; i <= 5; i++) {
            if (dateList.size() == 0) {
                date = getString(R.string.today);
            } else {
                date = CommonUtils.getDayName(this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH));
            }
            PersianCalendar persianCalendar = new PersianCalendar();
            persianCalendar.setTime(mCalendar.getTime());
            // Builds a Persian yyyy-MM-dd value. The month is stored from 0, so 1 is added. Month
            // and day are padded to two digits: month value 4 becomes "05", and 10 becomes "11".
            String formattedDate = persianCalendar.getPersianYear() + "-";
            if ((persianCalendar.getPersianMonth() + 1 + "").length() == 1) {
                formattedDate = formattedDate + "0" + (persianCalendar.getPersianMonth() + 1) + "-";
            } else {
                formattedDate = formattedDate + (persianCalendar.getPersianMonth() + 1) + "-";
            }
            if ((persianCalendar.getPersianDay() + "").length() == 1) {
                formattedDate = formattedDate + "0" + persianCalendar.getPersianDay();
            } else {
                formattedDate = formattedDate + persianCalendar.getPersianDay();
            }
            // Each DateInfo holds the date value, the day name, and a display label made of the
            // day name, day number and month name.
            DateInfo dateInfo = new DateInfo(formattedDate, date, date + " " + persianCalendar.getPersianDay() + " " + CommonUtils.getPersianMonthName(this, persianCalendar.getPersianMonth() + 1));
            dateList.add(dateInfo);
            // Moves the shared calendar forward, so mCalendar ends five days after the starting
            // day.
            mCalendar.add(Calendar.DATE, 1);
        }
        dateList.add(new DateInfo("", "", ""));
        dateList.add(0, new DateInfo("", "", ""));
        mDateAdapter.notifyDataSetChanged();
        new Handler().postDelayed(this::scheduleDateScroll, 100);
        // Preselects position 1, the first real date, to match the snap done by
        // scheduleDateScroll.
        mDate = dateList.get(1).getDate().substring(2);
        mFormattedDate = dateList.get(1).getFormattedDate();
    }

    private void scheduleDateScroll() {
        // Works like scheduleTimeScroll, for the date list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mActivityAddServiceBinding.lstServices.getLayoutManager();
        layoutManager.scrollToPosition(1);
        new Handler().post(() -> snapDateList(layoutManager));
    }

    private void snapDateList(LinearLayoutManager layoutManager) {
        // Centres position 1 of the date list, or does nothing if that view is not laid out.
        View snapView = layoutManager.findViewByPosition(1);
        if (snapView == null) return;

        int[] distances = mDateSnapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        if (distances[0] != 0 || distances[1] != 0) {
            RecyclerView recyclerView = mActivityAddServiceBinding.lstServices;
            recyclerView.smoothScrollBy(distances[0], distances[1]);
        }
    }

    private void updateServicePrice() {
        // Does nothing when the filter leaves no services. Otherwise it joins their ids with "+":
        // ids 4, 9 and 12 become "4+9+12".
        ArrayList<LoaderData> loaderList = CommonUtils.filterActiveLoaders(mCarModel.getServices(), false);
        if (loaderList.size() == 0) return;
        String summarizedLoadersId = "";
        for (LoaderData serviceDetail : loaderList) {
            if (!summarizedLoadersId.isEmpty()) {
                summarizedLoadersId += "+";
            }
            summarizedLoadersId += serviceDetail.getId();
        }
        String dateAvailable = mDate;
        String timeAvailable = CommonUtils.splitFirstPart(mTime);
        // Sends the chosen date, the first part of the hour label, the joined ids, the service
        // type and the address's ban data id.
        presenter.addService(dateAvailable, timeAvailable, summarizedLoadersId, mServiceType.getId(), mAddressCedar.getBanData().getId());
    }

    private void updateSummary() {
        // Appends the plaque and the description when they are non-empty. A null value throws
        // inside the try block, so the text built up to that point is kept.
        String location = mAddressCedar.getFullAddress();
        try {
            if (!mAddressCedar.getPlaque().isEmpty()) {
                location += " " + getString(R.string.plaque_text) + " " + mAddressCedar.getPlaque();
            }
            if (!mAddressCedar.getDescription().isEmpty()) {
                location += " " + mAddressCedar.getDescription();
            }
        } catch (Exception ex) {
            // plaque or description may be missing
        }
        mActivityAddServiceBinding.lblFirst.setText(location);
        mActivityAddServiceBinding.lblSixth.setText(mFormattedDate + " " + getString(R.string.hour) + " " + mTime);
        mActivityAddServiceBinding.lblNinth.setText(mCarModel.getParentTitle() + " " + mCarModel.getTitle() + " " + mCarModel.getColorName());
        mActivityAddServiceBinding.lstPayments.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<LoaderData> loaderList = CommonUtils.filterActiveLoaders(mCarModel.getServices(), true);

        // Adds the priced car size row only when the model has a price.
        if (mCarModel.getPrice() > 0) {
            loaderList.add(new LoaderData(0, 0, 0, getString(R.string.brand_size_price), "", 0, mCarModel.getPrice(), mCarModel.getOffPercent(), "", 0, 0, "", "", "", "", 0, 0, new ArrayList<LoaderData>()));
        }
        // Row 0 shows only the column headers, so a car size row is always put first as its
        // placeholder, even when its price is 0. When the price is positive, the same row is also
        // appended at the end, where it shows.
        loaderList.add(0, new LoaderData(0, 0, 0, getString(R.string.brand_size_price), "", 0, mCarModel.getPrice(), mCarModel.getOffPercent(), "", 0, 0, "", "", "", "", 0, 0, new ArrayList<LoaderData>()));
        // A local double shadows the field. The tax row shows 9% of paymentPrice, truncated, so
        // 150000 gives 13500.
        double taxPrice = paymentPrice;
        loaderList.add(new LoaderData(0, 0, 0, getString(R.string.tax), "", 0, (int) (taxPrice * 0.09), 0, "", 0, 0, "", "", "", "", 0, 0, new ArrayList<LoaderData>()));
        ServiceFactorAdapter factorAdapter = new ServiceFactorAdapter(loaderList);
        mActivityAddServiceBinding.lstPayments.setAdapter(factorAdapter);
    }

    private void updatePrice() {
        // Totals are reset first, so an early return leaves both at 0.
        paymentPrice = 0;
        taxPrice = 0;
        mActivityAddServiceBinding.lblFifth.setText(getString(R.string.confirm_service));
        ArrayList<LoaderData> loaderList = CommonUtils.filterActiveLoaders(mCarModel.getServices(), true);
        // With no chosen service, the warning card names the model and blocks the forward step.
        if (loaderList.size() == 0) {
            mActivityAddServiceBinding.lblEighth.setText(getString(R.string.service_for) + " " + mCarModel.getTitle() + " " + getString(R.string.not_choosed));
            mActivityAddServiceBinding.cardBottom.setVisibility(View.VISIBLE);
            return;
        }
        for (LoaderData dataLoader : loaderList) {
            // Only services that offer products need one. The first such service without a chosen
            // product stops the check and is named on the warning card.
            if (dataLoader.getProducts() == null || dataLoader.getProducts().size() == 0) continue;
            if (dataLoader.getSelectedProduct() == null || dataLoader.getSelectedProduct().getId() == 0) {
                mActivityAddServiceBinding.lblEighth.setText(getString(R.string.product_for) + " " + dataLoader.getTitle() + " " + getString(R.string.not_choosed));
                mActivityAddServiceBinding.cardBottom.setVisibility(View.VISIBLE);
                return;
            }
        }
        mActivityAddServiceBinding.cardBottom.setVisibility(View.GONE);
        for (LoaderData dataLoader : loaderList) {
            // Sums each service's discounted price, then the car size price, then datePrice.
            paymentPrice += CommonUtils.calculateDiscountedPrice(dataLoader);
        }
        if (mCarModel.getPrice() > 0) {
            if (mCarModel.getOffPercent() > 0) {
                // Integer discount: price 200000 with 10% off adds 200000 - 20000 = 180000.
                paymentPrice += mCarModel.getPrice() - ((mCarModel.getPrice() * mCarModel.getOffPercent()) / 100);
            } else {
                paymentPrice += mCarModel.getPrice();
            }
        }
        paymentPrice += datePrice;
        double doublePaymentPrice = paymentPrice;
        taxPrice = (int) (doublePaymentPrice * 0.09);
        // At step 4 the label shows the total with tax; at the other steps it shows the pre-tax
        // amount.
        if (level == 4) {
            mActivityAddServiceBinding.lblFourth.setText(getString(R.string.payment_price) + " : " + CommonUtils.formatNumber(paymentPrice + taxPrice) + " " + getString(R.string.unit_toman));
        } else {
            mActivityAddServiceBinding.lblFourth.setText(getString(R.string.payment_price) + " : " + CommonUtils.formatNumber(paymentPrice) + " " + getString(R.string.unit_toman));
        }
    }

    private void updateDateTimeLabel() {
        // With no reservable loops, the warning card shows and blocks advancing. Otherwise the
        // shared lblFourth label is overwritten with the chosen date and hour, in place of the
        // price.
        if (!canDateReserved) {
            mActivityAddServiceBinding.lblEighth.setText(getString(R.string.remained_service_zero));
            mActivityAddServiceBinding.cardBottom.setVisibility(View.VISIBLE);
        } else {
            mActivityAddServiceBinding.cardBottom.setVisibility(View.GONE);
            mActivityAddServiceBinding.lblFourth.setText(mFormattedDate + " " + getString(R.string.hour) + " " + mTime);
        }
    }

    private void openRulesPage() {
        // On API 16 and later, the terms page opens in a Custom Tab with the app's colour; below
        // that, a plain view intent is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(androidx.core.content.ContextCompat.getColor(AddServiceActivity.this, R.color.colorPrimary)).setShowTitle(true).build();

            Intent intent = customTabsIntent.intent;
            // NO_HISTORY keeps the tab off the back stack, and NEW_TASK starts it in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(AddServiceActivity.this, Uri.parse(AppConstants.termsUrl));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.termsUrl));
            startActivity(intent);
        }
    }

    private void showProductDialog2() {
        // Builds the product picker for the row in selectedPosition. The dialog is kept in mDialog
        // so onProductSelected and the close card can dismiss it.
        mBuilder = new MaterialDialog.Builder(this).customView(R.layout.dialog_select_product, false);
        mDialog = mBuilder.build();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = mDialog.getCustomView();
        RecyclerView recyclerView = view.findViewById(R.id.productRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProductAdapter productAdapter = new ProductAdapter(mCarModel.getServices().get(selectedPosition).getProducts());
        productAdapter.setListener(this);
        recyclerView.setAdapter(productAdapter);
        // The close card routes to shareApp, which only dismisses this dialog.
        view.findViewById(R.id.closeCard).setOnClickListener(this::shareApp);
        mDialog.show();
    }

    private void shareApp(View v) {
        mDialog.dismiss();
    }

    /**
     * datePrice is rebuilt from the limits of the chosen date and hour on each credit response.
     * Each id must be an integer string, otherwise parseInt throws.
     */
    private void computeDatePrice() {
        datePrice = 0;
        // With no products loaded, nothing can be priced and datePrice stays 0.
        if (dateLimits.size() == 0) return;

        if (!limits.contains(",")) {
            // A single id, such as "5", is looked up directly; an id not in the list adds nothing.
            LoaderData selectedLoader = CommonUtils.findLoaderById(Integer.parseInt(limits), dateLimits);
            if (selectedLoader != null) {
                datePrice += selectedLoader.getPrice();
            }
        } else {
            // Several ids, such as "3,7", are split and summed. Ids missing from the list are
            // skipped.
            String[] selectedList = limits.split(",");
            for (String temp : selectedList) {
                LoaderData selectedLoader = CommonUtils.findLoaderById(Integer.parseInt(temp), dateLimits);
                if (selectedLoader != null) {
                    datePrice += selectedLoader.getPrice();
                }
            }
        }
    }
}
