/*
 * Assigns a SearchAddressViewModel into the activity's package-private viewModel field, which must
 * happen before the activity's onCreate uses it.
 */
package com.zalvivex.android.ui.scenes.searchaddress;

import javax.inject.Provider;

/**
 * Injector Class for SearchAddress Activity.
 */
public final class SearchAddressActivityInjector {
    private Provider<SearchAddressViewModel> mSearchAddressViewModelProvider;

    public static void injectViewModel(SearchAddressActivity instance,
                                       SearchAddressViewModel searchAddressViewModel){
        instance.viewModel = searchAddressViewModel;
    }
}
