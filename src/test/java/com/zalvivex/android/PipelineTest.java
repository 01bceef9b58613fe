package com.zalvivex.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zalvivex.android.zalvivex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipelineTest {
    @Test
    public void readsAppResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("ZalviVex", app.getString(R.string.app_name));
    }
}
