// Stand-in for com.google.android.gms.location.places.ui.PlaceAutocompleteFragment from the legacy
// play-services-places (not served by any registry). A plain search field: the library's
// suggestion screen, which would call the listener with the chosen place, is not there, so the
// filter and the listener are not kept.
// The field carries the id R.id.place_autocomplete_search_input, which the library's resources
// would declare: here the app declares it, so the id is looked up by name in the app's package.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.location.places.AutocompleteFilter;

public class PlaceAutocompleteFragment extends Fragment {
    private EditText mSearchInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare field built in code, without the library's search icon and clear button.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        mSearchInput = new EditText(inflater.getContext());
        mSearchInput.setId(getResources().getIdentifier("place_autocomplete_search_input", "id",
                inflater.getContext().getPackageName()));
        mSearchInput.setSingleLine(true);
        layout.addView(mSearchInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public void setHint(CharSequence hint) {
        mSearchInput.setHint(hint);
    }

    public void setFilter(AutocompleteFilter filter) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
    }
}
