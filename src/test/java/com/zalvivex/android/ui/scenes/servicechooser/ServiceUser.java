package com.zalvivex.android.ui.scenes.servicechooser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvivex.android.TestSupport;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests2;
import com.zalvivex.android.data.model.api.AppInfoRequests;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.data.model.others.LoaderData;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.searchaddress.SearchAddressActivity;

import java.util.HashMap;

import org.robolectric.Robolectric;

/** A user of the stand-in server for the order screens' tests, signed in through the app's data manager. */
public final class ServiceUser {

    private ServiceUser() {
    }

    /** Registers the phone, signs in and returns the app's data manager, holding the session. */
    public static DataManager signIn(String phone) {
        BaseActivity any = Robolectric.buildActivity(SearchAddressActivity.class).setup().get();
        DataManager dm = ((BaseViewModel) any.createViewModel()).getDataManager();
        dm.sendRequest(new ApiRequests2.PhoneInviteRequest(phone, "secret1", "", "Android", dm.getAppVersion())).blockingGet();
        JsonObject user = dm.login(new ApiRequests2.IdentityPassRequest(phone, "secret1", "Android", dm.getAppVersion()))
                .blockingGet().getData().getAsJsonObject("general");
        dm.setUserId(user.get("id").getAsInt());
        dm.setSalt(user.get("salt").getAsString());
        dm.setActivePhone(1);
        return dm;
    }

    /** Waits until the activity has started the screen (intents it started before are passed over). */
    public static Intent opened(Activity from, Class<? extends Activity> screen) {
        return TestSupport.waitFor(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && screen.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
    }

    /** A car wash (Exterior wash for a Peugeot 206) ordered as AddService sends it; returns the order id. */
    public static int orderWash(DataManager dm) {
        LoaderData wash = dm.loadServiceTypes(ServiceApi.buildRequest()).blockingGet().getData().get(0);
        LoaderData brand = dm.getLoaderData(ServiceApi.brandsRequest()).blockingGet().getData().get(0);
        LoaderData model = dm.getLoaderData(ServiceApi.modelsRequest(brand.getId())).blockingGet().getData().get(0);
        long color = dm.getTypeInfo(new AppInfoRequests.TypeInfo("colors", "Android", dm.getAppVersion()))
                .blockingGet().getData().get(0).getId();
        LoaderData service = dm.getLoaderData(ServiceApi.createServicesRequest(model.getId(), wash.getId(), 1))
                .blockingGet().getData().get(0);
        JsonObject car = new JsonObject();
        car.addProperty("brand", brand.getId());
        car.addProperty("model", model.getId());
        car.addProperty("color", color);
        JsonArray services = new JsonArray();
        JsonObject serviceObject = new JsonObject();
        serviceObject.addProperty("id", service.getId());
        services.add(serviceObject);
        car.add("services", services);
        JsonArray cars = new JsonArray();
        cars.add(car);
        HashMap<String, Object> order = new HashMap<>();
        order.put("os", "Android");
        order.put("ver", dm.getAppVersion());
        order.put("user_id", dm.getUserCredit());
        order.put("salt", dm.getUserName());
        order.put("location", "(35.76,51.42)");
        order.put("date", "99-01-01");
        order.put("time", "10");
        order.put("type", wash.getId());
        order.put("cars", cars);
        return dm.doCreateFactorApiCall(order).blockingGet().getData().get("factor_id").getAsInt();
    }
}
