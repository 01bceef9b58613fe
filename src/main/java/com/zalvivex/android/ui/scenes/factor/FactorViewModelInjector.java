/*
 * Sets the presenter on a FactorActivity by assigning its package-visible field directly. The
 * static method performs no null check.
 */
package com.zalvivex.android.ui.scenes.factor;

import javax.inject.Provider;

public final class FactorViewModelInjector {
    private Provider<FactorPresenter> mFactorViewModelProvider;

    public static void injectFactorViewModel(com.zalvivex.android.ui.scenes.factor.FactorActivity instance, com.zalvivex.android.ui.scenes.factor.FactorPresenter factorViewModel) {
        instance.presenter = factorViewModel;
    }
}
