package com.zalvivex.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.model.db.CarEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved-cars rule ServiceChooser's sync rests on, in the app's own data manager. */
@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest extends TestSupport.WithStandInServer {

    /** Server cars are copied only while none is saved; a saved car reads back whole. */
    @Test
    public void savedCarsAreStoredAndReadBack() {
        DataManager dataManager = TestSupport.dataManager();
        // With nothing stored yet, the server's cars should be saved.
        assertTrue(dataManager.shouldSaveCars().blockingFirst());

        // blockingFirst waits for the insert to finish before the cars are read back.
        dataManager.insertCar(new CarEntity(3L, 31L, 5L, "Brand", "Model", "White", 120000, 10)).blockingFirst();

        List<CarEntity> cars = dataManager.getSavedModels().blockingFirst();
        assertEquals(1, cars.size());
        CarEntity car = cars.get(0);
        assertEquals(Long.valueOf(31L), car.getModelId());
        assertEquals("Brand", car.getParentTitle());
        assertEquals("White", car.getColorTitle());
        assertEquals(Integer.valueOf(120000), car.getPrice());
        assertEquals(Integer.valueOf(10), car.getOffPercent());
        // One saved car is enough to stop any further copying from the server.
        assertFalse(dataManager.shouldSaveCars().blockingFirst());
    }
}
