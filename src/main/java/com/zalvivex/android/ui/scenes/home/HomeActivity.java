/*
 * Shows a map with a fixed centre pin that the user pans to pick a service location, and reacts to
 * HomeViewModel's callbacks through the HomeView interface. When the camera settles, the
 * coordinate under the pin is stored in lat and lng and sent to the view model for reverse
 * geocoding. The resolved address fills the address view and, if the launch intent carried a
 * service type, starts a ban check for that city and region. The bottom panel switches between a
 * collapsed state and an expanded confirm form. Confirming, or tapping a marker for one of the
 * user's addresses, asks the view model for a service address, and its reply opens
 * AddServiceActivity.
 */
package com.zalvivex.android.ui.scenes.home;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.utils.LocationUtils;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.data.model.api.AddressCedar;
import com.zalvivex.android.data.model.api.CityBanInfo;
import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityHomeBinding;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.addservice.AddServiceActivity;
import com.zalvivex.android.ui.scenes.editprofile.EditProfileActivity;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeActivity extends BaseActivity implements HomeView, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    /**
     * Matched in onActivityResult to recognise the reply from SearchAddressActivity.
     */
    private final int SEARCH_ADDRESS_REQUEST_CODE = 100;
    /**
     * Set from outside by HomeActivity_MembersInjector; onCreate dereferences it straight after
     * super.onCreate, so it has to be injected before then.
     */
    HomeViewModel viewModel;
    private ActivityHomeBinding mActivityHomeBinding;
    private GoogleMap mGoogleMap;
    /**
     * Latest list passed to setAddresses; onMapReady and toggleAddresses read it to draw markers.
     */
    private ArrayList<UserAddresses> addressList = new ArrayList<>();
    /**
     * Both maps are keyed by Marker id and filled together in addMarker; onMarkerClick uses this
     * one to find the address behind a tapped marker.
     */
    private HashMap<String, UserAddresses> addressMap = new HashMap<>();
    private HashMap<String, Marker> markerMap = new HashMap<>();
    private UserAddresses mAddress = null;
    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;
    private String addressText = "";
    /**
     * Last pin coordinate, from the camera-idle listener or a search result; onConfirmArea does
     * nothing while either is 0, their initial value.
     */
    private double lat, lng;
    private AddressCedar mAddressCedar;
    private LoaderData mServiceType;
    /**
     * Whether address markers are currently drawn; flipped only by toggleAddresses.
     */
    private boolean isShowingAddresses = false;
    /**
     * Location string in the form "(lat,lng)", sent to loadServiceAddress and passed on to
     * AddServiceActivity.
     */
    private String mLocation = "";
    /**
     * Set by showBanArea to the opposite of the ban flag.
     */
    private boolean mCanSetService = false;
    private CityBanInfo mBanArea;
    private SupportMapFragment mMap;

    /**
     * onCreate reads the service type back under the same "Service Type" key with getParcelable,
     * so both sides must keep this key in step.
     */
    public static Intent createIntent(Context context, LoaderData serviceType) {
        return new Intent(context, HomeActivity.class).putExtra("Service Type", serviceType);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    /**
     * Called once from onCreate after the binding is fetched; the map loads asynchronously, so
     * mGoogleMap stays null until onMapReady runs.
     */
    public void initViews() {
        setupDrawer(mActivityHomeBinding.drawerLayout);
        setSupportActionBar(mActivityHomeBinding.toolbar);
        initMap();
    }

    @Override
    public void onLocationFailed() {
        toggleDrawer();
    }

    @Override
    public void openSearchAddress() {
        startActivityForResult(SearchAddressActivity.createIntent(this), SEARCH_ADDRESS_REQUEST_CODE);
    }

    /**
     * Runs after each reverse geocode; with no service type from the launch intent, the ban check
     * is skipped and only the text is updated.
     */
    @Override
    public void onAddressResolved(String address, String city, String region) {
        addressText = address;
        mActivityHomeBinding.addressView.setText(address);
        if (mServiceType != null) {
            viewModel.checkBanArea(mServiceType.getId(), city, region);
        }
    }

    /**
     * The dialog is shown instead of a location request when the GPS provider is off.
     */
    @Override
    public void onCurrentLocationClicked() {
        final LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showNoGpsDialog();
        } else {
            viewModel.loadCurrentLocation();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), 15f);
    }

    /**
     * Works in two steps, using the confirm form's visibility as the state: the first press only
     * expands the panel, and the second composes the address and requests the service address. For
     * example, address "A", plaque "12" and description "rear" give "A <plaque_text> 12 rear";
     * empty fields add nothing.
     */
    @Override
    public void onConfirmArea() {
        if (mActivityHomeBinding.confirmContainer.getVisibility() == View.GONE) {
            setExpandedSearchLayout();
        } else {
            if (lat != 0 && lng != 0) {
                String plaque = mActivityHomeBinding.plaqueInput.getText().toString();
                String desc = mActivityHomeBinding.descriptionInput.getText().toString();
                addressText = mActivityHomeBinding.addressView.getText().toString();

                if (!plaque.isEmpty()) {
                    addressText += " " + getString(R.string.plaque_text) + " " + plaque;
                }

                if (!desc.isEmpty()) {
                    addressText += " " + desc;
                }

                // Java's double-to-string conversion is used here, so lat 1.5 and lng 2.25 give
                // "(1.5,2.25)".
                mLocation = "(" + lat + "," + lng + ")";
                viewModel.loadServiceAddress(mLocation, mServiceType.getId());
            }
        }
    }

    /**
     * Hiding clears every overlay on the map and zooms to 15; showing adds one marker per address
     * and zooms to 12. Only the zoom changes, and the centre stays where it was.
     */
    @Override
    public void toggleAddresses() {
        if (isShowingAddresses) {
            isShowingAddresses = false;
            mGoogleMap.clear();
            mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        } else {
            isShowingAddresses = true;
            for (UserAddresses item : addressList)
                addMarker(item);
            mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(12f));
        }
    }

    /**
     * Only the list view's visibility is updated here; markers for the new list appear the next
     * time toggleAddresses or onMapReady draws them.
     */
    @Override
    public void setAddresses(ArrayList<UserAddresses> addresses) {
        addressList.clear();
        addressList.addAll(addresses);
        if (addresses.size() == 0) {
            mActivityHomeBinding.addressListView.setVisibility(View.GONE);
        } else {
            mActivityHomeBinding.addressListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCompleteProfileDialog() {

        // The transparent window background leaves only the custom layout visible; both buttons
        // close the dialog, and the second one first opens EditProfileActivity.
        final MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.dialog_complete_profile, false).build();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final View view = dialog.getCustomView();
        view.findViewById(R.id.btnCancel).setOnClickListener(view1 -> HomeActivity.dismissDialog(dialog, view1));
        view.findViewById(R.id.btnCompleteProfile).setOnClickListener(view12 -> openEditProfile(dialog, view12));
        dialog.show();
    }

    private static void dismissDialog(MaterialDialog dialog, View view) {
        dialog.dismiss();
    }

    private void openEditProfile(MaterialDialog dialog, View view) {
        startActivity(EditProfileActivity.createIntent(this));
        dialog.dismiss();
    }

    @Override
    public void showBanArea(CityBanInfo banInfo) {
        mBanArea = banInfo;
        if (banInfo.isBan()) {
            mCanSetService = false;
            UiUtils.showToast(this, getString(R.string.cant_set_service_here));
        } else {
            mCanSetService = true;
        }
    }

    /**
     * Reply to loadServiceAddress. For an allowed area, it copies any plaque and description the
     * user typed into the AddressCedar, keeps it so btn_InfoWindowService can reopen
     * AddServiceActivity later, shows that button and starts AddServiceActivity now.
     */
    @Override
    public void onAddressSelected(AddressCedar addressCedar) {
        if (addressCedar.getBanData().isBan()) {
            UiUtils.showToast(this, getString(R.string.cant_set_service_here));
        } else {
            String plaque = mActivityHomeBinding.plaqueInput.getText().toString();
            String desc = mActivityHomeBinding.descriptionInput.getText().toString();
            addressText = mActivityHomeBinding.addressView.getText().toString();
            if (!plaque.isEmpty()) {
                addressCedar.setPlaque(plaque);
            }

            if (!desc.isEmpty()) {
                addressCedar.setDescription(desc);
            }
            mAddressCedar = addressCedar;
            findViewById(R.id.btn_InfoWindowService).setVisibility(View.VISIBLE);
            startActivity(AddServiceActivity.createIntent(this, mLocation, addressCedar, mServiceType));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be fetched first, because ButterKnife binding, initViews and the layout
        // helpers all use it.
        mActivityHomeBinding = (ActivityHomeBinding) getViewDataBinding();
        ButterKnife.bind(this);
        // The navigator is set before any load starts, so every callback below has a screen to
        // reach.
        viewModel.setNavigator(this);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read before the loads below, because onAddressResolved, onConfirmArea and
            // onMarkerClick all use it.
            mServiceType = extras.getParcelable("Service Type");
        }
        initViews();
        isDrawerOpen = true;
        // The window pans instead of resizing when the keyboard opens for the plaque and
        // description fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sets the initial panel state, which onConfirmArea uses to decide whether a press expands
        // or confirms.
        setCollapsedSearchLayout();
        viewModel.loadCurrentLocation();
        viewModel.submitOfferCode(userCredit, userName);
    }

    /**
     * Credit, unread count and addresses are refreshed on every return to the screen, not only at
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadCredit(userCredit, userName);
        viewModel.loadUnreadCount(userCredit, userName, 0);
        viewModel.loadAddresses(userCredit, userName);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the location updates that loadCurrentLocation started.
        viewModel.onPause();
    }

    /**
     * A missing coordinate in the result defaults to 0, which leaves onConfirmArea inactive; the
     * camera-idle listener may later overwrite lat and lng with the pin position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                lat = data.getDoubleExtra("Latitude", 0d);
                lng = data.getDoubleExtra("Longitude", 0d);
                addressText = data.getStringExtra("Address Text");
                moveCamera(new LatLng(lat, lng), 14f);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // While the map is dragged, the panel collapses and the pin shrinks to 70dp.
        mGoogleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                setCollapsedSearchLayout();
                ViewGroup.LayoutParams layoutParams = mActivityHomeBinding.centerPin.getLayoutParams();
                layoutParams.height = UiUtils.dpToPx(70f);
                layoutParams.width = UiUtils.dpToPx(70f);
                mActivityHomeBinding.centerPin.setLayoutParams(layoutParams);
            }
        });

        // When the camera stops, the pin is restored to 90dp and its centre is converted to a map
        // coordinate.
        mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                ViewGroup.LayoutParams layoutParams = mActivityHomeBinding.centerPin.getLayoutParams();
                layoutParams.height = UiUtils.dpToPx(90f);
                layoutParams.width = UiUtils.dpToPx(90f);
                mActivityHomeBinding.centerPin.setLayoutParams(layoutParams);

                // map coordinate under the centre of the pin
                final float x = mActivityHomeBinding.centerPin.getX() + mActivityHomeBinding.centerPin.getWidth()/2;
                // getWidth and getHeight are ints, so the halves use integer division: an x of 100
                // with a width of 91 gives 100 + 45 = 145.
                final float y = mActivityHomeBinding.centerPin.getY() + mActivityHomeBinding.centerPin.getHeight()/2;

                final LatLng location = mGoogleMap.getProjection().fromScreenLocation(new Point((int) x, (int) y));
                lat = location.latitude;
                lng = location.longitude;

                // The view model cancels any earlier lookup, so only the latest stop updates the
                // address.
                viewModel.loadAddressFromLocation(location.latitude, location.longitude);
            }
        });

        // Addresses normally arrive asynchronously after onResume, so this first branch is the
        // usual one. It centres on the default coordinates at zoom 14, while the other draws
        // markers and zooms out to 10.
        if (addressList.size() == 0) {
            LatLng iran = new LatLng(AppConstants.defaultLatitude, AppConstants.defaultLongitude);
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(iran, 14f));
        } else {
            for (UserAddresses item : addressList)
                addMarker(item);
            LatLng iran = new LatLng(AppConstants.defaultLatitude, AppConstants.defaultLongitude);
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(iran, 10f));
        }
        mGoogleMap.setOnMarkerClickListener(this);
    }

    /**
     * The tapped address has its state and city set to 0, and its stored location string drives
     * the same lookup as onConfirmArea. Returning true consumes the click, so the map skips its
     * default centring and info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        mAddress = addressMap.get(marker.getId());
        mAddress.setState(0);
        mAddress.setCity(0);
        mLocation = mAddress.getLocation();
        viewModel.loadServiceAddress(mLocation, mServiceType.getId());
        return true;
    }

    /**
     * Reopens AddServiceActivity with the location and AddressCedar kept by the last successful
     * onAddressSelected.
     */
    @OnClick(R.id.btn_InfoWindowService)
    public void btnRequestServiceClicked() {
        startActivity(AddServiceActivity.createIntent(this, mLocation, mAddressCedar, mServiceType));
    }

    /**
     * Does nothing when GPS is already on; otherwise it only opens the system location settings.
     */
    @OnClick(R.id.btn_CurrentLocation)
    public void btnCurrentLocationClicked() {
        if (!LocationUtils.isGpsEnabled(this))
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void initMap() {
        // If the fragment is not in the layout, getMapAsync is never called and onMapReady never
        // runs.
        mMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.frgHomeMap);
        if (mMap != null) {
            mMap.getMapAsync(this);
        }
    }

    private void addMarker(UserAddresses item) {
        // parseLatLng's result is read as index 0 latitude and index 1 longitude.
        double[] latLng = LocationUtils.parseLatLng(item.getLocation());
        LatLng latLng1 = new LatLng(latLng[0], latLng[1]);
        Marker marker = mGoogleMap.addMarker(
                new MarkerOptions()
                        .position(latLng1)
                        .title(item.getTitle())
                        .snippet(item.getAddress())
                        .icon(BitmapDescriptorFactory.fromBitmap(LocationUtils.loadScaledDrawable(this, "ic_car", 250, 90)))
        );
        // The marker's id links it to its address, which onMarkerClick reads back.
        addressMap.put(marker.getId(), item);
        markerMap.put(marker.getId(), marker);
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Builder and dialog are kept in fields so both button handlers dismiss the same dialog; each
     * call replaces them with a new one.
     */
    private void showNoGpsDialog() {
        mBuilder = new MaterialDialog.Builder(this).customView(R.layout.dialog_no_gps, false);
        mDialog = mBuilder.build();
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final View view = mDialog.getCustomView();
        view.findViewById(R.id.btnTurnOn).setOnClickListener(this::openLocationSettings);
        view.findViewById(R.id.btnCancel).setOnClickListener(this::dismissNoGpsDialog);
        mDialog.show();
    }

    private void openLocationSettings(View view) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        mDialog.dismiss();
    }

    private void dismissNoGpsDialog(View view) {
        mDialog.dismiss();
    }

    /**
     * Collapsed state: an 80dp transparent panel with the confirm form hidden. Enabling CHANGING
     * makes the height change animate, and it needs bottomContainer to have a LayoutTransition.
     */
    private void setCollapsedSearchLayout() {
        final ViewGroup.LayoutParams layoutParams = mActivityHomeBinding.bottomContainer.getLayoutParams();
        layoutParams.height = UiUtils.dpToPx(80f);
        mActivityHomeBinding.bottomContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        mActivityHomeBinding.bottomContainer.setLayoutParams(layoutParams);
        mActivityHomeBinding.bottomContainer.setBackgroundColor(Color.TRANSPARENT);
        mActivityHomeBinding.confirmContainer.setVisibility(View.GONE);
        mActivityHomeBinding.confirmButton.setText(getString(R.string.choose_area));
    }

    /**
     * Expanded state: a 200dp white panel with the confirm form visible and the button switched to
     * confirm.
     */
    private void setExpandedSearchLayout() {
        final ViewGroup.LayoutParams layoutParams = mActivityHomeBinding.bottomContainer.getLayoutParams();
        layoutParams.height = UiUtils.dpToPx(200f);
        mActivityHomeBinding.bottomContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        mActivityHomeBinding.bottomContainer.setLayoutParams(layoutParams);
        mActivityHomeBinding.bottomContainer.setBackgroundColor(Color.WHITE);
        mActivityHomeBinding.confirmContainer.setVisibility(View.VISIBLE);
        mActivityHomeBinding.confirmButton.setText(getString(R.string.confirm_area));
    }

    /**
     * Jumps without animation; mGoogleMap must already be set by onMapReady.
     */
    private void moveCamera(LatLng location, float zoom) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }
}
