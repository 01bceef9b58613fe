/*
 * Covers EditProfileActivity for a signed-in user. It edits the name and email, picks an
 * introduction method from a MaterialDialog, saves, and reads the fields back through getUserInfo.
 * A second instance then shows the saved values. Its logout, after a confirm dialog, goes to
 * LoginActivity, clears the local session and leaves the old id and salt refused by the server.
 */
package com.zalvivex.android.ui.scenes.editprofile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.EditProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends WithStandInServer {
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn("09121110005");
        dm = TestSupport.dataManager();
    }

    /** The profile and the introduction methods load, save sends the changes, logout ends the session. */
    @Test
    public void profileLoadsSavesAndLogsOut() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        EditProfileBinding binding = (EditProfileBinding) activity.getViewDataBinding();
        // The fields are edited only after the screen's own load has finished.
        TestSupport.waitFor(() -> !activity.presenter.getLoading().get());

        binding.txtFirstName.setText("Sara");
        binding.txtLastName.setText("Rad");
        binding.txtEmail.setText("sara@example.com");
        binding.relativeLayout3.performClick(); // the introduction-method row
        MaterialDialog methods = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog lists the method titles in server order, so item 1 is Instagram.
        assertEquals("[Friends, Instagram, Telegram, Web search, Other]", methods.getItems().toString());
        TestSupport.waitFor(() -> methods.getRecyclerView().getChildCount() > 1);
        // Item 1 is tapped only after the dialog's list has laid out more than one row.
        methods.getRecyclerView().getChildAt(1).performClick();
        assertEquals("Instagram", binding.lblMethod.getText().toString());

        binding.button2.performClick(); // save
        // Saving runs asynchronously; the profile_updated toast marks its end.
        TestSupport.waitFor(() -> activity.getString(R.string.profile_updated).equals(TestSupport.lastToast()));
        JsonObject saved = dm.getUserInfo(new ApiRequests.UserInfoRequest(dm.getUserCredit(), dm.getUserName(),
                "first_name,last_name,email,introduction_method", "Android", 1)).blockingGet().getData();
        assertEquals("Sara", saved.get("first_name").getAsString());
        assertEquals("Rad", saved.get("last_name").getAsString());
        assertEquals("sara@example.com", saved.get("email").getAsString());
        long instagram = dm.getLoaderData(ServiceApi.introductionMethods()).blockingGet().getData().get(1).getId();
        // The server stores the method's id, taken from item 1 of introductionMethods, and not its
        // title.
        assertEquals(instagram, saved.get("introduction_method").getAsLong());

        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        EditProfileBinding loaded = (EditProfileBinding) again.getViewDataBinding();
        // A fresh instance shows the values come back from the server and not from the edited
        // views.
        TestSupport.waitFor(() -> "Instagram".equals(loaded.lblMethod.getText().toString()));
        assertEquals("Sara", loaded.txtFirstName.getText().toString());

        // The id and salt are read before logout, which resets them; getUserCredit returns 0
        // afterwards.
        int userId = dm.getUserCredit();
        String salt = dm.getUserName();
        loaded.button1.performClick(); // log out: asks first
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Intent next = TestSupport.nextStartedActivity(again);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, dm.getUserCredit());
        // The old id and salt now get status 1004 instead of data.
        assertEquals(1004, dm.getUserInfo(new ApiRequests.UserInfoRequest(userId, salt, "first_name", "Android", 1))
                .blockingGet().getStatus());
    }
}
