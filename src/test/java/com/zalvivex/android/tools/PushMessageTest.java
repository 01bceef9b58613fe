/*
 * Checks that an opened push reaches the screen. A payload carrying only a body goes through
 * OneSignal.deliver, and the handlers the Application registers start an activity. That started
 * intent is then opened as DlgShowPushMessage so its content label can be read.
 */
package com.zalvivex.android.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.zalvivex.DlgShowPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push-message job: a push the user opens shows its text, through the handlers the Application registers. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Test
    public void openedPushShowsItsText() {
        OSNotificationPayload push = new OSNotificationPayload();
        push.body = "Your car is ready";
        OneSignal.deliver(push, false, true);

        // getNextStartedActivity takes the intent the handler started, so it has to be read after
        // deliver returns.
        DlgShowPushMessage shown = TestSupport.openScreen(DlgShowPushMessage.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Your car is ready", shown.lblContent.getText().toString());
    }
}
