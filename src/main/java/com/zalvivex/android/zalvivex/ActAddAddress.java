/*
 * Lets the user choose a point on a map and save it as an address. The point can come from a map
 * tap, a place picked in the address autocomplete box, or a single GPS fix. Each source goes
 * through updateMarker, which stores lat and lng, moves or creates the marker and clears the
 * address field. The Google API client is built in onCreate and connected in onStart, and location
 * updates are stopped in onPause and after the first fix. Saving runs btnAddAddressClicked, then a
 * dialog asking for title and address, then HubcarRequestPresenter.requestDetailed, whose callback
 * closes the screen.
 */
package com.zalvivex.android.zalvivex;

import static com.zalvivex.android.tools.TextFormatter.format;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.helpers.HubcarRequestPresenter;
import com.zalvivex.android.utils.LocationUtils;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.utils.extras.AnalyticsLogger;
import com.zalvivex.android.tools.ProgressUtils;
import com.zalvivex.android.tools.PreferenceStore;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class ActAddAddress extends BaseActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        OnMapReadyCallback {

    @BindView(R.id.btn_AddAddress)
    public Button btnAddAddress;
    @BindView(R.id.btn_CurrentLocation)
    public ImageView btnCurrentLocation;
    @BindView(R.id.toolbar_AddAddress)
    public Toolbar mToolbar;
    @BindView(R.id.txt_AddAddress)
    public EditText txtAddressText;
    @BindView(R.id.frm_CurrentLocation)
    public FrameLayout frmCurrentLocation;
    /**
     * stateId, cityId and mainAddress are not assigned anywhere in this class, so they reach
     * requestDetailed as 0.
     */
    Application application;
    private GoogleApiClient mGoogleApiClient;

    private LatLng mPoint = null;
    private GoogleMap mGoogleMap;
    private int userId;
    private int cityId;
    private int stateId;
    private int mainAddress;
    private String salt = "";
    private String address = "";
    private String location = "";
    private String title = "";
    private double lat;
    private double lng;
    private MaterialDialog mDialog;
    private MaterialDialog.Builder mBuilder;
    private Marker mMarker;
    /**
     * lat and lng remain 0.0 until a point is chosen, and btnAddAddressClicked treats 0 as no
     * point.
     */
    private boolean mRequestingLocationUpdates = true;
    private SupportMapFragment mMap;
    private LocationRequest mLocationRequest;
    private HubcarRequestPresenter mAddressHelper;
    private String addressText = "";
    private boolean isUserLocation = false;
    private LocationUtils mLocationUtils;
    private Location mLastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and set before binding, because setupToolbar and initDataBinding
        // below use the bound views.
        View v = getLayoutInflater().inflate(R.layout.act_add_address, null, false);
        setContentView(v);
        ButterKnife.bind(this, v);

        application = getApplication();
        // User id and salt come from preferences, with defaults 0 and an empty string, and are
        // passed to the save request.
        userId = PreferenceStore.getInt(application, "User Id", 0);
        salt = PreferenceStore.getString(application, "Salt", "");

        mLocationUtils = new LocationUtils(this);
        mAddressHelper = new HubcarRequestPresenter(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupToolbar();
        initDataBinding();
        // The map loads asynchronously; mGoogleMap stays null until onMapReady runs.
        setupMap();
        setupGoogleApi();
        // The location request is only created here and is used when the current-location button
        // starts updates.
        mLocationRequest = mLocationUtils.createLocationRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectedMenuItem = -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            // Connecting here pairs with onConnected, which reveals the current-location control
            // only once the client is connected.
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing updates requires a connected client, so the check avoids calling the fused API
        // while disconnected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        //Initialize the map.
        mGoogleMap = googleMap;
        // Default point, roughly Tehran.
        mPoint = new LatLng(35.69045025639499, 51.39774441719055);
        //Basic map settings
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The camera jumps to the default point at zoom 14; chosen points later animate to zoom
        // 17.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mPoint, 14));
        mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(14));

        // Every tap on the map becomes the selected point.
        mGoogleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) this::onMapClicked);
    }

    private void onMapClicked(LatLng latLng) {
        updateMarker(latLng);
    }

    @Override
    public void onConnected(Bundle bundle) {
        //After connect to google api client
        Log.i("HabCar", "Google api client connected successfully");
        // The current-location frame becomes visible only after connection, so location updates
        // cannot be requested before the client is connected.
        frmCurrentLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Tries to reconnect straight away after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.i("HabCar", "Connection failed: ConnectionResult.getErrorCode() = " +
                connectionResult.getErrorCode());
    }

    @Override
    public void onLocationChanged(Location location) {
        isUserLocation = true;
        // Hides the progress indicator that startLocationUpdates showed.
        ProgressUtils.hide();
        // One fix is taken: the current-location button asks for updates again.
        stopLocationUpdates();
        updateMarker(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    @OnClick(R.id.btn_AddAddress)
    public void btnAddAddressClicked() {
        // Only a point with both coordinates non-zero is formatted; for example lat 35.7 and lng
        // 51.4 give "(35.7,51.4)". Otherwise location keeps its earlier value, which starts as an
        // empty string.
        if (lat != 0 && lng != 0)
            location = "(" + lat + "," + lng + ")";
        address = txtAddressText.getText().toString();
        // The request continues only if a typed address or a chosen point is present.
        if (address.isEmpty() && location.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.address_empty));
            return;
        }
        showAddressDialog();
    }

    @OnClick(R.id.btn_CurrentLocation)
    public void btnCurrentLocationClicked() {
        if (LocationUtils.isGpsEnabled(this)) {
            startLocationUpdates();
        } else {
            // With GPS off, the system location settings screen opens instead, and the user must
            // press the button again on return.
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    private void showAddressDialog() {
        // A new dialog is built on every call, and mDialog is overwritten so that the back, save
        // and callback paths dismiss the current dialog.
        mBuilder = new MaterialDialog.Builder(this).customView(R.layout.dlg_add_address, false);
        mDialog = mBuilder.build();
        View v = mDialog.getCustomView();

        EditText editTextAddAddressTitle = v.findViewById(R.id.txt_AddAddressTitle);
        EditText editTextAddAddress = v.findViewById(R.id.txt_AddAddress);
        Button back = v.findViewById(R.id.btn_Back);
        Button save = v.findViewById(R.id.btn_SetAddress);

        editTextAddAddressTitle.setHint(format(getString(R.string.address_title)));
        editTextAddAddress.setHint(format(getString(R.string.address)));
        back.setText(format(getString(R.string.back)));
        save.setText(format(getString(R.string.save)));
        // Pre-fills the dialog with the address text read from the main screen.
        editTextAddAddress.setText(address);
        back.setOnClickListener(v1 -> openInstagram(v1));
        save.setOnClickListener(v12 -> saveAddress(editTextAddAddressTitle, editTextAddAddress, v12));
        mDialog.show();
    }

    private void openInstagram(View v) {
        // Only closes the dialog; the chosen point and the address stay in place.
        mDialog.dismiss();
    }

    private void saveAddress(EditText editTextAddAddressTitle, EditText editTextAddAddress, View v12) {
        title = editTextAddAddressTitle.getText().toString();
        address = editTextAddAddress.getText().toString();
        // The title is checked before the address, so an empty title is reported first even when
        // both are empty.
        if (title.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.address_title_empty));
            return;
        }
        if (address.isEmpty()) {
            UiUtils.showToast(this, getString(R.string.address_empty));
            return;
        }
        ProgressUtils.show(this);
        // The progress indicator shown just before is hidden in onAddressSaved.
        mAddressHelper.requestDetailed(userId, salt, stateId, cityId, address, location,
                title, mainAddress, 0, this::onAddressSaved);
    }

    private void onAddressSaved(Object response) {
        // Runs when the save request completes: it hides progress, closes the dialog, logs an
        // analytics event and leaves the screen.
        ProgressUtils.hide();
        mDialog.dismiss();
        AnalyticsLogger.logPurchase();
        onBackPressed();
    }

    private void setupToolbar() {
        // Removes the toolbar's existing children so that only the shared toolbar layout is shown.
        mToolbar.removeAllViews();
        View mToolbarView = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        TextView lblToolbarTitle = mToolbarView.findViewById(R.id.lblToolbarTitle);
        lblToolbarTitle.setText(format(getString(R.string.add_address_to_list)));
        mToolbarView.findViewById(R.id.backCard).setOnClickListener(
                this::openTelegram);
        // The menu card's handler does nothing.
        mToolbarView.findViewById(R.id.menuCard).setOnClickListener(ActAddAddress::shareApp);
        mToolbar.addView(mToolbarView);
    }

    private void openTelegram(View v) {
        onBackPressed();
    }

    /**
     * Empty body: a click on the menu card has no effect.
     */
    private static void shareApp(View view) {
    }

    //region General Required Methods.
    @Override
    public int getBindingVariable() {
        // These return 0 and null because the activity sets its layout and binds views itself in
        // onCreate.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    public void initDataBinding() {
        // The original key listener is kept in the tag and then removed, so the field cannot be
        // typed into; the tag allows typing to be restored later.
        txtAddressText.setTag(txtAddressText.getKeyListener());
        txtAddressText.setKeyListener(null);
        btnAddAddress.setText(format(getString(R.string.save_address)));

        final PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.frg_SearchBox);
        // The search input is looked up inside the fragment's view, so this must run after
        // setContentView has attached that fragment.
        EditText editText = ((EditText) (autocompleteFragment.getView().findViewById(R.id.place_autocomplete_search_input)));
        editText.setTextSize(14);
        autocompleteFragment.setHint(format(getString(R.string.search_address)));
        // Restricts suggestions to address results.
        autocompleteFragment
                .setFilter(new AutocompleteFilter.Builder()
                        .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                        .build());

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {

            @Override
            public void onPlaceSelected(Place place) {
                Log.i("Test", "Place: " + place.getName());
                // A chosen place moves the marker just as a map tap would.
                updateMarker(place.getLatLng());
            }

            @Override
            public void onError(Status status) {
                Log.i("Test", "An error occurred: " + status);
            }
        });
    }
    //endregion

    private void setupMap() {
        mMap = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frg_AddAddressMap);

        if (mMap != null) {
            mMap.getMapAsync(this);
        }
    }

    /**
     * Shared by map taps, place selection and GPS fixes. The coordinates are stored first, so a
     * later save uses the latest point.
     */
    private void updateMarker(LatLng latLng) {
        lat = latLng.latitude;
        lng = latLng.longitude;
        //If user has already selected a address, just change the marker.
        if (mMarker != null) {
            // A visible marker is moved; a hidden one is replaced with a new marker that has the
            // same title, snippet and icon.
            if (mMarker.isVisible()) {
                mMarker.setPosition(latLng);
            } else {
                mMarker = mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                        .title(getString(R.string.selected_address))
                        .snippet(addressText)
                        .icon(BitmapDescriptorFactory.fromBitmap(LocationUtils.loadScaledDrawable(this, "ic_add_marker", 200, 240))));
            }
        } else {//create a new marker!
            mMarker = mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                    .title(getString(R.string.selected_address))
                    .snippet(addressText)
                    .icon(BitmapDescriptorFactory.fromBitmap(LocationUtils.loadScaledDrawable(this, "ic_add_marker", 200, 240))));
        }
        // Forces the marker to show whichever branch ran.
        mMarker.setVisible(true);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));

        // The address field is cleared, so text from an earlier point is not saved with the new
        // one.
        isUserLocation = false;
        txtAddressText.setText("");
    }

    private void setupGoogleApi() {
        // The client is only built here; connect() is called in onStart and results arrive in
        // onConnected or onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .addApi(LocationServices.API)
                .build();
    }

    protected void startLocationUpdates() {
        // The progress indicator stays up until onLocationChanged hides it.
        ProgressUtils.show(this);
        LocationServices
                .FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    protected void stopLocationUpdates() {
        // Unregisters this activity as listener; it is called after the first fix and in onPause.
        LocationServices
                .FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

}
