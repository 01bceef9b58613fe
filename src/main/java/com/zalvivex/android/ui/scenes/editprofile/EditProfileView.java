/*
 * Implemented by EditProfileActivity: three calls bring loaded data or results into the screen,
 * one clears the session after logout, and three start actions (saving, a chooser dialog, the
 * logout confirmation).
 */
package com.zalvivex.android.ui.scenes.editprofile;

import com.zalvivex.android.data.model.others.LoaderData;

import java.util.ArrayList;

/**
 * Navigator the edit-profile presenter calls.
 */
public interface EditProfileView {

    void onProfileLoaded(String firstName, String lastName, String email, int age, String area, int gender, long method);

    void onMethodsLoaded(ArrayList<LoaderData> methods);

    void onProfileUpdated();

    void onLoggedOut();

    void saveProfile();

    void showChooser(int chooser);

    void showLogoutDialog();
}
