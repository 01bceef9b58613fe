/*
 * Keeps the signed-in user's id, salt, names, active phone and per-user offer flags in one
 * SharedPreferences file opened in private mode. Each setter opens its own editor and calls
 * commit, so each value is written before the call returns, one write per call. Getters fall back
 * to defaults when a key is missing, such as 0 for the user id.
 */
package com.zalvivex.android.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PreferencesApi over one private preferences file, with the keys tools.PreferenceStore reads.
 */
public class PreferencesStore implements PreferencesApi {

    private static final String KEY_USER_ID = "User Id";
    private static final String KEY_SALT = "Salt";
    private static final String KEY_FIRST_NAME = "First Name";
    private static final String KEY_LAST_NAME = "Last Name";
    private static final String KEY_ACTIVE_PHONE = "Active Phone";
    /**
     * The trailing space separates the prefix from the user id appended later: user 42 gets the
     * key "Offer Code Shown 42", so each user keeps a separate flag.
     */
    private static final String KEY_OFFER_CODE_SHOWN = "Offer Code Shown ";

    private final SharedPreferences mPrefs;

    public PreferencesStore(Context context, String prefName) {
        // prefName picks the file; MODE_PRIVATE keeps it readable only by this app.
        mPrefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    @Override
    public int getUserId() {
        return mPrefs.getInt(KEY_USER_ID, 0);
    }

    @Override
    public void setUserId(int userId) {
        // commit writes synchronously and blocks the calling thread until the file is saved,
        // unlike apply.
        mPrefs.edit().putInt(KEY_USER_ID, userId).commit();
    }

    @Override
    public String getSalt() {
        return mPrefs.getString(KEY_SALT, "");
    }

    @Override
    public void setSalt(String salt) {
        mPrefs.edit().putString(KEY_SALT, salt).commit();
    }

    @Override
    public void setFirstName(String firstName) {
        mPrefs.edit().putString(KEY_FIRST_NAME, firstName).commit();
    }

    @Override
    public void setLastName(String lastName) {
        mPrefs.edit().putString(KEY_LAST_NAME, lastName).commit();
    }

    @Override
    public void setActivePhone(int activePhone) {
        mPrefs.edit().putInt(KEY_ACTIVE_PHONE, activePhone).commit();
    }

    @Override
    public boolean isOfferCodeShown(int userId) {
        // A user who was never flagged reads as false.
        return mPrefs.getBoolean(KEY_OFFER_CODE_SHOWN + userId, false);
    }

    @Override
    public void setOfferCodeShown(int userId, boolean shown) {
        mPrefs.edit().putBoolean(KEY_OFFER_CODE_SHOWN + userId, shown).commit();
    }
}
