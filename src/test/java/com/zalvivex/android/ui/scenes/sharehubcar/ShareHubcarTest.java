/*
 * Signs a user in before the test, opens the share screen through its own newIntent, and checks
 * two things: the code label shows the value dm.getUserCredit returns, and the share button starts
 * a chooser that wraps a send intent whose text ends with the invite link built from that same
 * code.
 */
package com.zalvivex.android.ui.scenes.sharehubcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.zalvivex.databinding.ShareHubCarBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareHubcarTest extends WithStandInServer {
    private DataManager dm;

    @Before
    public void signIn() throws Exception {
        TestSupport.signIn("09121110007");
        dm = TestSupport.dataManager();
    }

    /** The invite code is the user's id; share sends the invite text with the invite link. */
    @Test
    public void showsCodeAndSharesInvite() {
        ShareHubcarActivity activity = Robolectric.buildActivity(ShareHubcarActivity.class,
                ShareHubcarActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ShareHubCarBinding binding = (ShareHubCarBinding) activity.getViewDataBinding();
        // The expected text is that value passed through String.valueOf, so any other formatting
        // on screen, such as padding or grouping, fails the equality.
        String code = String.valueOf(dm.getUserCredit());
        assertEquals(code, binding.lblUserCredit.getText().toString());

        binding.shareButton.performClick();
        // Robolectric records the started intent instead of opening it. Because the share goes
        // through a chooser, the real send intent is read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the text is fixed: any wording may come before the link, but the link
        // must close it, with the code as its last path segment.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://invite.example/invite/" + code));
    }
}
