/*
 * Callbacks the result view model makes into its screen: show progress, or navigate away.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

public interface ServiceResultView {
    void showWaterSaving(int servicesDone);
    void openServiceChooser();
    void openUserServices();
}
