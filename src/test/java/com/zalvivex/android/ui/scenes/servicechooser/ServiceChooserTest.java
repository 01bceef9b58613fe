/*
 * Seeds one saved car for a signed-in user through the DataManager, then opens ServiceChooser and
 * checks three effects. The two service types from the server fill the list, the car is copied
 * into local storage with its model title, and choosing the first type opens Home carrying that
 * type. The car is built from the first brand, that brand's second model and the first colour the
 * server lists.
 */
package com.zalvivex.android.ui.scenes.servicechooser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.ui.scenes.home.HomeActivity;
import com.zalvivex.android.zalvivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service types from the server, one chosen opens Home, the saved cars are synced. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChooserTest extends WithStandInServer {
    @Test
    public void listsTypesOpensHomeAndSyncsCars() {
        TestSupport.signIn("09120000061");
        DataManager dm = TestSupport.dataManager();
        LoaderData brand = dm.getLoaderData(ServiceApi.brandsRequest()).blockingGet().getData().get(0);
        // Models are asked for by the chosen brand's id, and the second one in the answer is
        // taken.
        LoaderData model = dm.getLoaderData(ServiceApi.modelsRequest(brand.getId())).blockingGet().getData().get(1);
        long color = dm.getTypeInfo(new AppInfoRequests.TypeInfo("colors", "Android", dm.getAppVersion()))
                .blockingGet().getData().get(0).getId();
        dm.addUserCar(new ApiRequests.UserCarRequest(dm.getUserCredit(), dm.getUserName(), model.getId(), color,
                "Android", dm.getAppVersion())).blockingGet();

        ServiceChooserActivity chooser = Robolectric.buildActivity(ServiceChooserActivity.class,
                ServiceChooserActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = chooser.findViewById(R.id.servicesRecyclerView);
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        // The local saved models fill in after the screen opens, so their count is waited for
        // before the title is compared.
        TestSupport.waitFor(() -> dm.getSavedModels().blockingFirst().size() == 1);
        assertEquals(model.getTitle(), dm.getSavedModels().blockingFirst().get(0).getModelTitle());

        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        // The click above goes to the first child view of the first row rather than the row
        // itself; Home must then get the chosen type under "Service Type".
        Intent home = shadowOf(chooser).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Car wash", home.<LoaderData>getParcelableExtra("Service Type").getTitle());
    }
}
