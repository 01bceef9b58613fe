/*
 * Checks that CommonUtils.handleStatus posts its code as a StatusInfo on the default EventBus,
 * where a registered listener records it.
 */
package com.zalvivex.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalvivex.android.data.model.others.StatusInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    /**
     * Keeps the last status code received; it stays 0 until an event arrives.
     */
    public static class StatusListener {
        int statusCode;

        @Subscribe
        public void onStatus(StatusInfo statusInfo) {
            statusCode = statusInfo.getStatusCode();
        }
    }

    /**
     * A failed response's status reaches the open screen (BaseActivity.showErrorAlert) as a
     * StatusInfo event.
     */
    @Test
    public void handleStatusPostsTheStatusToTheOpenScreen() {
        StatusListener listener = new StatusListener();
        EventBus.getDefault().register(listener);
        // Unregistering in finally keeps the default bus free of this listener for later tests
        // even if handleStatus throws. The assert can come after unregistering because a default
        // (POSTING) subscriber runs before post returns.
        try {
            CommonUtils.handleStatus(1004);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1004, listener.statusCode);
    }
}
