package com.zalvivex.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.zalvivex.android.data.local.db.DatabaseApi;
import com.zalvivex.android.data.local.db.DatabaseStoreFactory;
import com.zalvivex.android.data.local.db.dao.DaoSession;
import com.zalvivex.android.data.local.prefs.PreferencesApi;
import com.zalvivex.android.data.local.prefs.PreferencesStoreFactory;
import com.zalvivex.android.data.model.db.CarEntity;
import com.zalvivex.android.data.remote.ApiHeaders.ApiHeader;
import com.zalvivex.android.data.remote.HubcarApiRepository;
import com.zalvivex.android.di.module.AppModule;
import com.zalvivex.android.di.module.DatabaseModule;
import com.zalvivex.android.di.module.ProvideApiHeaderFactory;
import com.zalvivex.android.di.module.ProvideApiKeyFactory;
import com.zalvivex.android.di.module.ProvideContextFactory;
import com.zalvivex.android.di.module.ProvideDataManagerFactory;
import com.zalvivex.android.di.module.ProvideDbHelperFactory;
import com.zalvivex.android.di.module.ProvideHubcarDaoFactory;
import com.zalvivex.android.di.module.ProvidePreferenceNameFactory;
import com.zalvivex.android.di.module.ProvidePreferencesHelperFactory;
import com.zalvivex.android.tools.PreferenceStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The data manager's preferences and database parts, wired as AppComponentImpl wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings("unchecked")
public class AppDataManagerTest {
    private Application app;
    private AppModule appModule;
    private PreferencesApi preferences;
    private DataManager dataManager;

    @Before
    public void wire() {
        app = RuntimeEnvironment.getApplication();
        appModule = new AppModule();
        Provider<Context> context = DoubleCheck.provider(ProvideContextFactory.create(appModule, InstanceFactory.create(app)));
        preferences = ProvidePreferencesHelperFactory.providePreferencesHelper(appModule,
                PreferencesStoreFactory.create(context, ProvidePreferenceNameFactory.create(appModule)).get());
        DaoSession session = ProvideHubcarDaoFactory.provideHubcarDao(new DatabaseModule(), app);
        DatabaseApi database = ProvideDbHelperFactory.provideDbHelper(appModule,
                DatabaseStoreFactory.create(InstanceFactory.create(session)).get());
        Provider<HubcarApiRepository> noApi = () -> null;
        dataManager = ProvideDataManagerFactory.provideDataManager(appModule, AppDataManager_Factory.create(
                context, InstanceFactory.create(database), InstanceFactory.create(preferences), noApi,
                InstanceFactory.create(new Gson())).get());
    }

    /** What LoginViewModel saves is what the screens read back as the user id and salt. */
    @Test
    public void loginIsKeptUnderTheKeysTheAppReads() {
        assertFalse(dataManager.isUserLoggedIn().blockingGet());

        dataManager.setUserId(42);
        dataManager.setSalt("s4lt");
        dataManager.setFirstName("Sara");
        dataManager.setActivePhone(1);

        assertEquals(42, PreferenceStore.getInt(app, "User Id", 0));
        assertEquals("s4lt", PreferenceStore.getString(app, "Salt", ""));
        assertEquals("Sara", PreferenceStore.getString(app, "First Name", ""));
        assertEquals(1, PreferenceStore.getInt(app, "Active Phone", 0));
        assertEquals(42, dataManager.getUserCredit());
        assertEquals("s4lt", dataManager.getUserName());
        assertTrue(dataManager.isUserLoggedIn().blockingGet());
    }

    @Test
    public void apiHeaderCarriesTheStoredLogin() {
        dataManager.setUserId(7);
        dataManager.setSalt("pepper");

        ApiHeader header = ProvideApiHeaderFactory.provideApiHeader(appModule,
                ProvideApiKeyFactory.provideApiKey(appModule), preferences);

        assertEquals(7, header.getUserId());
        assertEquals("pepper", header.getSalt());
    }

    /** Server cars are copied only while none is saved; a saved car reads back whole. */
    @Test
    public void savedCarsAreStoredAndReadBack() {
        assertTrue(dataManager.shouldSaveCars().blockingFirst());

        dataManager.insertCar(new CarEntity(3L, 31L, 5L, "Brand", "Model", "White", 120000, 10)).blockingFirst();

        List<CarEntity> cars = dataManager.getSavedModels().blockingFirst();
        assertEquals(1, cars.size());
        CarEntity car = cars.get(0);
        assertEquals(Long.valueOf(31L), car.getModelId());
        assertEquals("Brand", car.getParentTitle());
        assertEquals("White", car.getColorTitle());
        assertEquals(Integer.valueOf(120000), car.getPrice());
        assertEquals(Integer.valueOf(10), car.getOffPercent());
        assertFalse(dataManager.shouldSaveCars().blockingFirst());
    }
}
