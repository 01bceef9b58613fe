/*
 * Callback the share view model uses to ask its screen to share.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

public interface ShareHubcarView {

    void onShare();

}
