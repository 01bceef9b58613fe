/*
 * The single callback the update view model uses to ask the screen to open the store.
 */
package com.zalvivex.android.ui.scenes.forceupdate;

public interface ForceUpdateView
{
    void openStore();
}
