/*
 * Opens the result screen with status 1 after the user has two finished car-wash orders, and
 * checks the success text, the litres left to a free service, the matching water-saving picture
 * and where its two buttons lead.
 */
package com.zalvivex.android.ui.scenes.serviceresult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.ui.scenes.servicechooser.ServiceChooserActivity;
import com.zalvivex.android.ui.scenes.userservices.UserServicesActivity;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.zalvivex.databinding.ActivityServiceResultBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A success shows the water saved (two orders done: 1,200 litres to a free one); the two buttons. */
@RunWith(RobolectricTestRunner.class)
public class ServiceResultTest extends WithStandInServer {
    @Test
    public void showsWaterSavedAndOpensTheNextScreens() {
        TestSupport.ServerUser user = TestSupport.signIn("09120000066");
        DataManager dm = TestSupport.dataManager();
        server.finishOrder(user.orderCarWash(0));
        server.finishOrder(user.orderCarWash(0));
        // Status 1 is the success case, so the payment-successful label is expected as soon as the
        // screen is set up.
        ServiceResultActivity result = Robolectric.buildActivity(ServiceResultActivity.class,
                ServiceResultActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        ActivityServiceResultBinding b = (ActivityServiceResultBinding) result.getViewDataBinding();
        assertEquals(result.getString(R.string.payment_successful), b.lblPaymentResult.getText().toString());
        // The litres figure arrives from the server after the screen opens, hence the wait rather
        // than a direct check.
        TestSupport.waitFor(() -> b.lblLiterToFreeService.getText().toString()
                .equals("1200 " + result.getString(R.string.liter_to_free_service)));
        // The picture is checked by the resource its drawable was created from, which must be the
        // one for two orders done.
        assertEquals(R.drawable.ic_save_watter_two, shadowOf(b.imgWaterSaving.getDrawable()).getCreatedFromResId());

        b.buttonFirst.performClick();
        // getNextStartedActivity removes the start it returns, so the next check sees only the
        // second button's screen.
        assertEquals(UserServicesActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        b.buttonSecond.performClick();
        assertEquals(ServiceChooserActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
