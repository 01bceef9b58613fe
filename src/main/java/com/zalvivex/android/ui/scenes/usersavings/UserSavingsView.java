/*
 * Lets the savings view model pass the completed count to the screen.
 */
package com.zalvivex.android.ui.scenes.usersavings;

public interface UserSavingsView {
    void updateProgress(int done);
}
