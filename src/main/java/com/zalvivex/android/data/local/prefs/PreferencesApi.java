package com.zalvivex.android.data.local.prefs;

/**
 * Preferences part of the data layer: the signed-in user's session and flags.
 */
public interface PreferencesApi {

    /**
     * 0 while no user is signed in.
     */
    int getUserId();

    void setUserId(int userId);

    String getSalt();

    void setSalt(String salt);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setActivePhone(int activePhone);

    /**
     * Whether the complete-profile offer was already shown to this user.
     */
    boolean isOfferCodeShown(int userId);

    /**
     * Stored per user id, so a flag set for one user is not seen by another.
     */
    void setOfferCodeShown(int userId, boolean shown);
}
