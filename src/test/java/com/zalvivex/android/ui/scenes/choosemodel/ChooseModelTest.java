/*
 * Drives ChooseModelActivity for a signed-in user. It waits for brands, models and colours to
 * load, then taps the save action so the car is stored on the server and in the local database. It
 * then taps the saved entry and checks that the result intent carries that car under "Car Model".
 */
package com.zalvivex.android.ui.scenes.choosemodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.TestSupport.WithStandInServer;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.CarModel;
import com.zalvivex.android.zalvivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Brands, models and colours from the server; a car saved there and locally; choosing returns it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseModelTest extends WithStandInServer {
    @Test
    public void listsSavesAndReturnsACar() {
        TestSupport.signIn("09120000063");
        DataManager dm = TestSupport.dataManager();
        ChooseModelActivity picker = Robolectric.buildActivity(ChooseModelActivity.class,
                ChooseModelActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView brands = picker.findViewById(R.id.listBrands);
        RecyclerView models = picker.findViewById(R.id.listModels);
        RecyclerView colors = picker.findViewById(R.id.listColors);
        RecyclerView saved = picker.findViewById(R.id.listSaveModel);
        // Each count is written as the server's entries plus two more items held by the adapter.
        TestSupport.waitFor(() -> brands.getAdapter().getItemCount() == 3 + 2 && models.getAdapter().getItemCount() == 2 + 2
                && colors.getAdapter().getItemCount() == 4 + 2);
        // The screen's own (delayed) scrolls to the first items have run, and the models of the brand it settled on are in.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        TestSupport.waitFor(() -> !picker.viewModel.getLoading().get());

        ((ViewGroup) picker.findViewById(R.id.linActionButtons)).getChildAt(1).performClick();
        TestSupport.waitFor(() -> saved.getChildCount() == 1);
        // Saving leaves exactly one car on the server and one in the local saved list.
        assertEquals(1, dm.getCarDetails(new ApiRequests.UserSaltRequest(dm.getUserCredit(), dm.getUserName(),
                "Android", dm.getAppVersion())).blockingGet().getData().size());
        assertEquals(1, dm.getSavedModels().blockingFirst().size());

        saved.getChildAt(0).performClick();
        // Tapping a saved car finishes the picker with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        CarModel car = shadowOf(picker).getResultIntent().getParcelableExtra("Car Model");
        assertEquals("Peugeot", car.getParentTitle());
        assertEquals("206", car.getTitle());
        assertEquals("White", car.getColorName());
    }
}
