/*
 * Lets the user pick a point on a map by panning it under a fixed marker image, shows the address
 * resolved for that point, and saves it through a dialog with a title and an optional plaque and
 * description. onCreate takes the binding, registers the activity as the view model's navigator,
 * sets up the drawer, map and toolbar, and starts location updates. After onMapReady, each time
 * the camera settles the point under the marker's centre is stored in lat and lng and sent to
 * AddAddressViewModel.reverseGeocode, whose result returns through showAddress. viewModel has to
 * be assigned by the injector before onCreate runs, since onCreate calls it directly.
 */
package com.zalvivex.android.ui.scenes.addaddress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvivex.android.utils.UiUtils;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityAddAddressBinding;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.tools.TextFormatter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

public class AddAddressActivity extends BaseActivity implements AddAddressView, OnMapReadyCallback {

    /**
     * Package-private so AddAddressActivity_MembersInjector can assign it; createViewModel hands
     * back this same reference.
     */
    AddAddressViewModel viewModel;
    /**
     * Matched in onActivityResult to recognise the reply from the search screen.
     */
    private final int SEARCH_ADDRESS_REQUEST_CODE = 100;
    private ActivityAddAddressBinding mActivityAddAddressBinding;
    private GoogleMap mGoogleMap;
    /**
     * Last address from reverse geocoding or from a search result; the save dialog opens only
     * while it is non-null and non-empty.
     */
    private String addressText;
    /**
     * Replaced on every showAddressDialog call; dismissDialog and a successful save close it.
     */
    private MaterialDialog mDialog;
    private SupportMapFragment mMap;
    /**
     * Coordinates of the point under the marker after the last camera stop or search result; both
     * stay 0 until one of those happens.
     */
    private double lat;
    private double lng;

    @Override
    public BaseViewModel createViewModel() {
        // Returns the injected field unchanged, so it is null if injection has not run yet.
        return initDataBinding();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AddAddressActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    public AddAddressViewModel initDataBinding() {
        return viewModel;
    }

    /**
     * Needs mActivityAddAddressBinding, so it can only run after onCreate has assigned it.
     */
    public void initViews() {
        setupDrawer(mActivityAddAddressBinding.drawer);
        setupMap();
    }

    @Override
    public void showAddress(String addressText, String city, String region) {
        this.addressText = addressText;
        mActivityAddAddressBinding.lblAddress.setText(addressText);
        mActivityAddAddressBinding.lblAddress.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void showCurrentLocation(Location location) {
        // Zoom 15 here, compared with 14 for the default position and for search results.
        moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), 15);
    }

    @Override
    public void requestCurrentLocation() {
        // Each call adds another location subscription to the view model's composite disposable.
        viewModel.observeCurrentLocation();
    }

    @Override
    public void showAddressDialog() {
        if (addressText != null && !addressText.isEmpty()) {
            mDialog = new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_add_address, false).build();
            // A transparent window background leaves only the custom layout's own drawing visible.
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            View view = mDialog.getCustomView();
            EditText titleEditText = view.findViewById(R.id.txtTitle);
            EditText addressEditText = view.findViewById(R.id.txtAddress);
            EditText plaqueEditText = view.findViewById(R.id.txtPlaque);
            EditText descriptionEditText = view.findViewById(R.id.txtDescription);
            // Only the address field is prefilled; title, plaque and description start empty.
            addressEditText.setText(addressText);
            view.findViewById(R.id.btnCancel).setOnClickListener(btn -> dismissDialog(btn));

            view.findViewById(R.id.btnSave).setOnClickListener(btn -> saveAddressFromDialog(titleEditText, addressEditText, plaqueEditText, descriptionEditText,btn));

            mDialog.show();
        } else UiUtils.showToast(this, getString(R.string.address_empty));
    }

    private void dismissDialog(View v) {
        mDialog.dismiss();
    }

    /**
     * Title and address are required, and on either failure a toast shows and the dialog stays
     * open. A non-empty plaque and description are appended, so "Main St", plaque "12" and
     * description "Unit 4" give "Main St <plaque_text> 12 Unit 4".
     */
    private void saveAddressFromDialog(EditText title, EditText address, EditText plaque, EditText description, View v) {
		String finalTitle = title.getText().toString();
		String finalAddress = address.getText().toString();
		String finalPlaque = plaque.getText().toString();
		String finalDescription = description.getText().toString();

		if (finalTitle.isEmpty())
			UiUtils.showToast(this, getString(R.string.address_title_empty));
		else if (finalAddress.isEmpty()) {
			UiUtils.showToast(this, getString(R.string.address_empty));
		} else {
			if (!finalPlaque.isEmpty())
				finalAddress += " " + getString(R.string.plaque_text) + " " + finalPlaque;
			if (!finalDescription.isEmpty())
				finalAddress += " " + finalDescription;

			// Java double-to-string concatenation, so lat 35.7 and lng 51.4 give "(35.7,51.4)".
			String location = "(" + lat + "," + lng + ")";
			// userCredit and userName fill the state and city parameters, and the numeric fields
			// are sent as 0. The dialog closes without waiting for the reply; a successful reply
			// closes the screen through closeScreen.
			viewModel.saveAddress(userCredit, userName, 0, 0, finalAddress, location, finalTitle, 0, 0);
			mDialog.dismiss();
		}
	}

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openSearchAddress() {
        startActivityForResult(SearchAddressActivity.createIntent(this), SEARCH_ADDRESS_REQUEST_CODE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // While the camera moves, the marker shrinks to 70dp; the idle listener sets it back to
        // 90dp.
        mGoogleMap.setOnCameraMoveStartedListener(reason -> {
            ViewGroup.LayoutParams params = mActivityAddAddressBinding.imgMarker.getLayoutParams();
            params.height = UiUtils.dpToPx(70);
            params.width = UiUtils.dpToPx(70);
            mActivityAddAddressBinding.imgMarker.setLayoutParams(params);
        });

        // Restores the marker size and resolves the address of the point under it
        mGoogleMap.setOnCameraIdleListener(() -> {
            ViewGroup.LayoutParams params = mActivityAddAddressBinding.imgMarker.getLayoutParams();
            params.height = UiUtils.dpToPx(90);
            params.width = UiUtils.dpToPx(90);
            mActivityAddAddressBinding.imgMarker.setLayoutParams(params);

            // Screen centre of the marker view: its x plus half its width, using integer division.
            // For example, x 300 and width 270 give 435.
            float imageX = mActivityAddAddressBinding.imgMarker.getX() + mActivityAddAddressBinding.imgMarker.getWidth() / 2;
            float imageY = mActivityAddAddressBinding.imgMarker.getY() + mActivityAddAddressBinding.imgMarker.getHeight() / 2;
            // The map projection turns the pixel, truncated to int, into a geographic coordinate.
            LatLng coordinates = mGoogleMap.getProjection().fromScreenLocation(new Point((int) imageX, (int) imageY));
            lat = coordinates.latitude;
            lng = coordinates.longitude;
            viewModel.reverseGeocode(coordinates.latitude, coordinates.longitude);
        });

        // The first position is the AppConstants default at zoom 14, set with no animation. Once
        // the camera settles, the idle listener above resolves that point as well.
        LatLng coordinates = new LatLng(AppConstants.defaultLatitude, AppConstants.defaultLongitude);
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates,14f));
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Must come first, because initViews and setupToolbar both read the binding.
        mActivityAddAddressBinding = (ActivityAddAddressBinding) getViewDataBinding();
        // Registered before any view model work, so callbacks from getNavigator reach this
        // activity.
        viewModel.setNavigator(this);
        initViews();
        setupToolbar();
        viewModel.observeCurrentLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No onResume is overridden, so updates start again only through requestCurrentLocation.
        viewModel.releaseLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SEARCH_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // Missing extras give 0 for the coordinates and null for the address text, and a null
            // address text blocks the dialog.
            lat = data.getDoubleExtra("Latitude", 0);
            lng = data.getDoubleExtra("Longitude", 0);
            addressText = data.getStringExtra("Address Text");
            // When this animation settles, the idle listener reads the marker centre and reverse
            // geocodes it, replacing lat, lng and addressText again.
            moveCamera(new LatLng(lat, lng), 14);
        }
    }

    private void setupMap() {
        mMap = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.frgMap);
        // If the fragment is not found, onMapReady never runs and the camera listeners are never
        // attached.
        if (mMap != null) mMap.getMapAsync(this);
    }

    private void setupToolbar() {
        mActivityAddAddressBinding.toolbarContainer.removeAllViews();
        // A fresh toolbar is inflated with no parent; the removeAllViews above keeps only one in
        // the container.
        View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_shared, null);
        TextView pageTitle = toolbarView.findViewById(R.id.lblToolbarTitle);
        pageTitle.setText(TextFormatter.format(getString(R.string.add_address)));

        // The back card calls openTelegram, which goes back with onBackPressed.
        toolbarView.findViewById(R.id.backCard).setOnClickListener(btn -> openTelegram(btn));

        // The menu card calls shareApp, which toggles the drawer.
        toolbarView.findViewById(R.id.menuCard).setOnClickListener(btn -> shareApp(btn));
        mActivityAddAddressBinding.toolbarContainer.addView(toolbarView);
    }

    private void openTelegram(View v) {
        onBackPressed();
    }

    private void shareApp(View v) {
        toggleDrawer();
    }

    private void moveCamera(LatLng coordinates, float zoomLevel) {
        // Animated, unlike the initial moveCamera in onMapReady; needs mGoogleMap to have been set
        // by onMapReady.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoomLevel));
    }
}
