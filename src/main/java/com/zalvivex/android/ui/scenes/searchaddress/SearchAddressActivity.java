/*
 * Lets the user type an address, lists matching place predictions and returns the chosen place's
 * coordinates and address to the caller. Text edits are debounced by a timer before
 * SearchAddressViewModel.search runs, and the view model answers through showPlaces with results
 * or showPlace once a tapped row's details arrive. A row tap reaches onPlaceSelected, which asks
 * the view model for that place's details. placeList is shared with the adapter, so it is changed
 * in place, never reassigned.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.SearchAddressBinding;
import com.zalvivex.android.ui.adapters.PlaceAdapter;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity class for SearchAddress Activity
 */
public class SearchAddressActivity extends BaseActivity implements
        PlaceAdapter.PlaceListener,
        SearchAddressView {
    /**
     * Package-private so SearchAddressActivityInjector can assign it; it must be set before
     * onCreate runs, since onCreate calls setNavigator on it.
     */
    SearchAddressViewModel viewModel;
    private SearchAddressBinding mActivitySearchAddressBinding;
    private PlaceAdapter mAdapter;
    private ArrayList<com.google.android.gms.location.places.AutocompletePrediction> placeList = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SearchAddressActivity.class);
    }

    public SearchAddressViewModel getViewModel() {
        return viewModel;
    }

    public void setupViews() {
        mActivitySearchAddressBinding.recyclerPlaces.setLayoutManager(new LinearLayoutManager(this));
        mActivitySearchAddressBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            // Replaced after every cancel, because a cancelled java.util.Timer cannot schedule new
            // tasks.
            private Timer timer = new Timer();
            private final long DELAY = 1000; // Millisecond

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The loading view appears once there is text and stays until showPlaces hides it;
                // clearing the field hides it at once.
                if (s.toString().isEmpty())
                    mActivitySearchAddressBinding.loadingView.setVisibility(View.GONE);
                else
                    mActivitySearchAddressBinding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Cancelling drops the pending search, so only the last edit within DELAY runs
                // one: typing "a" then "ab" 300 ms apart gives a single search for "ab" about 1000
                // ms after the second key.
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the timer's background thread and reads the field's text
                                // at that moment, not at the time of the edit.
                                viewModel.search(s.toString());
                            }

                        },
                        DELAY
                );
            }
        });
        setupAdapter();
    }

    @Override
    public void showPlaces(ArrayList<com.google.android.gms.location.places.AutocompletePrediction> places) {
        // Cleared and refilled rather than replaced because the adapter holds this same list
        // instance.
        placeList.clear();
        placeList.addAll(places);
        mAdapter.refresh();
        mActivitySearchAddressBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showPlace(com.google.android.gms.location.places.Place place) {
        final double latitude = place.getLatLng().latitude;
        final double longitude = place.getLatLng().longitude;
        final String address = place.getAddress().toString();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("Latitude", latitude);
        returnIntent.putExtra("Longitude", longitude);
        returnIntent.putExtra("Address Text", address);
        // The result is set before finish so it is delivered when this activity closes.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onPlaceSelected(String placeId) {
        viewModel.fetchPlaceDetails(placeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is read first because setupViews and setupAdapter dereference it; the
        // navigator is then set so view model callbacks reach this activity.
        mActivitySearchAddressBinding = (SearchAddressBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupViews();
    }

    private void setupAdapter() {
        mActivitySearchAddressBinding.recyclerPlaces.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PlaceAdapter(placeList);
        mAdapter.setListener(this);
        mActivitySearchAddressBinding.recyclerPlaces.setAdapter(mAdapter);
    }
}
