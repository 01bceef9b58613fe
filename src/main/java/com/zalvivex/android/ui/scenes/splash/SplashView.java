/*
 * Callbacks SplashViewModel uses to report version and score results to the splash screen.
 */
package com.zalvivex.android.ui.scenes.splash;

public interface SplashView
{
    void onScoreCheck(int score);
    void openNewVersionPage();
    void openForceUpdate();
    void onCheckComplete();
}
