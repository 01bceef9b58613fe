/*
 * Finishes three car-wash orders on the server, opens the savings screen and checks its two labels
 * once they have loaded.
 */
package com.zalvivex.android.ui.scenes.usersavings;

import static org.junit.Assert.assertEquals;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.UserSavingsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSavingsTest extends WithStandInServer {
    private TestSupport.ServerUser user;
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        user = TestSupport.signIn("09121110008");
        dm = TestSupport.dataManager();
    }

    /** UserSavings shows the water saved (400 l a service) and what is left to a free service (every 5th). */
    @Test
    public void savingsShowDoneServices() {
        // Three finished orders at 400 l each make 1200 l saved. With a free service every fifth,
        // two services remain, 2 × 400 = 800 l.
        for (int i = 0; i < 3; i++) server.finishOrder(user.orderCarWash(i));

        UserSavingsActivity activity = Robolectric.buildActivity(UserSavingsActivity.class).setup().get();
        UserSavingsBinding binding = (UserSavingsBinding) activity.getViewDataBinding();
        // The slogan must start with the saved total followed by a space.
        TestSupport.waitFor(() -> binding.lblSavingsSlogan.getText().toString().startsWith("1200 "));
        assertEquals("800 " + activity.getString(R.string.liter_to_free_service), binding.lblSavingsTitle.getText().toString());
    }
}
