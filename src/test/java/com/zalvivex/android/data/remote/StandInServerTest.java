package com.zalvivex.android.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvivex.android.data.local.prefs.PreferencesStoreFactory;
import com.zalvivex.android.data.model.api.ApiRequests;
import com.zalvivex.android.data.model.api.ApiRequests2;
import com.zalvivex.android.data.model.api.JsonElementResponse;
import com.zalvivex.android.data.model.api.JsonPayloadResponse;
import com.zalvivex.android.data.model.db.UserAddresses;
import com.zalvivex.android.di.module.AppModule;
import com.zalvivex.android.di.module.NetworkModule;
import com.zalvivex.android.di.module.NetworkModule_ProvideCacheFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideGsonFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideHubcarApiFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideHubcarRetrofitFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideMapApiFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideMapRetrofitFactory;
import com.zalvivex.android.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.zalvivex.android.di.module.ProvideApiHeaderFactory;
import com.zalvivex.android.di.module.ProvideApiKeyFactory;
import com.zalvivex.android.di.module.ProvideContextFactory;
import com.zalvivex.android.di.module.ProvidePreferenceNameFactory;
import com.zalvivex.android.di.module.ProvidePreferencesHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/**
 * The repository, built as AppComponentImpl builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {
    private static final String PHONE = "09121234567";

    private StandInServer server;
    private HubcarApiRepositoryImpl repository;
    private Gson gson;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // The same bindings, in the same order, as AppComponentImpl's initialize.
        AppModule appModule = new AppModule();
        NetworkModule netModule = new NetworkModule();
        var applicationProvider = InstanceFactory.create(application);
        var contextProvider = DoubleCheck.provider(ProvideContextFactory.create(appModule, applicationProvider));
        var preferencesProvider = DoubleCheck.provider(ProvidePreferencesHelperFactory.create(appModule,
                PreferencesStoreFactory.create(contextProvider, ProvidePreferenceNameFactory.create(appModule))));
        var gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(netModule));
        var cacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(netModule, applicationProvider));
        var clientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(netModule, cacheProvider));
        var retrofitProvider = DoubleCheck.provider(
                NetworkModule_ProvideHubcarRetrofitFactory.create(netModule, gsonProvider, clientProvider));
        var apiProvider = NetworkModule_ProvideHubcarApiFactory.create(netModule, retrofitProvider);
        var mapRetrofitProvider = DoubleCheck.provider(
                NetworkModule_ProvideMapRetrofitFactory.create(netModule, gsonProvider, clientProvider));
        var mapApiProvider = NetworkModule_ProvideMapApiFactory.create(netModule, mapRetrofitProvider);
        var apiKeyProvider = ProvideApiKeyFactory.create(appModule);
        var headerProvider = ApiHeaderFactory.create(ApiKeyFactory.create(apiKeyProvider),
                DoubleCheck.provider(ProvideApiHeaderFactory.create(appModule, apiKeyProvider, preferencesProvider)));
        repository = DoubleCheck.provider(RemoteDataSourceFactory.create(apiProvider, mapApiProvider, headerProvider)).get();
        gson = (Gson) gsonProvider.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registersLogsInAddsAnAddressAndListsIt() {
        JsonPayloadResponse registered = repository.userRegister(
                new ApiRequests2.PhoneInviteRequest(PHONE, "secret1", "", "Android", 1)).blockingGet();
        assertEquals(1000, registered.getStatus());

        JsonPayloadResponse login = repository.userLogin(
                new ApiRequests2.IdentityPassRequest(PHONE, "secret1", "Android", 1)).blockingGet();
        assertEquals(1000, login.getStatus());
        JsonObject general = login.getData().getAsJsonObject("general");
        int userId = general.get("id").getAsInt();
        String salt = general.get("salt").getAsString();
        assertEquals(server.userId(PHONE), userId);

        JsonPayloadResponse added = repository.setUserAddress(new ApiRequests.AddAddressRequest(userId, salt, 0, 0,
                "Valiasr St, No. 12", "(35.701296,51.378309)", "Home", 1, 0, "Android", 1)).blockingGet();
        assertEquals(1000, added.getStatus());

        JsonElementResponse listed = repository.getUserAddressList(
                new ApiRequests.PagedRequest(userId, salt, 0, 10, "Android", 1)).blockingGet();
        assertEquals(1000, listed.getStatus());
        List<UserAddresses> addresses = gson.fromJson(listed.getData().getAsJsonArray("info"),
                new TypeToken<List<UserAddresses>>() { }.getType());
        assertEquals(1, addresses.size());
        assertEquals("Home", addresses.get(0).getTitle());
        assertEquals("Valiasr St, No. 12", addresses.get(0).getAddress());
        assertEquals("(35.701296,51.378309)", addresses.get(0).getLocation());
        // The server filled in the city from the point on the map.
        assertTrue(addresses.get(0).getCity() > 0);
    }

    @Test
    public void aWrongPasswordAnUnknownPhoneAndAnOldSaltComeBackWithTheirStatus() {
        repository.userRegister(new ApiRequests2.PhoneInviteRequest(PHONE, "secret1", "", "Android", 1)).blockingGet();

        assertEquals(1008, repository.userLogin(
                new ApiRequests2.IdentityPassRequest(PHONE, "wrong", "Android", 1)).blockingGet().getStatus());
        assertEquals(1012, repository.userLogin(
                new ApiRequests2.IdentityPassRequest("09120000000", "secret1", "Android", 1)).blockingGet().getStatus());

        JsonObject first = repository.userLogin(new ApiRequests2.IdentityPassRequest(PHONE, "secret1", "Android", 1))
                .blockingGet().getData().getAsJsonObject("general");
        // A second login starts a new session, so the first salt no longer opens the account.
        repository.userLogin(new ApiRequests2.IdentityPassRequest(PHONE, "secret1", "Android", 1)).blockingGet();
        assertEquals(1004, repository.getUserAddressList(new ApiRequests.PagedRequest(
                first.get("id").getAsInt(), first.get("salt").getAsString(), 0, 10, "Android", 1)).blockingGet().getStatus());
    }
}
