package com.zalvivex.android.ui.scenes.editprofile;

import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.zalvivex.android.data.DataManager;
import com.zalvivex.android.data.model.api.ApiRequests2;
import com.zalvivex.android.data.model.api.ServiceApi;
import com.zalvivex.android.ui.base.BaseActivity;
import com.zalvivex.android.ui.base.BaseViewModel;
import com.zalvivex.android.ui.scenes.aboutus.AboutUsActivity;
import com.zalvivex.android.zalvivex.R;

import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A user of the stand-in server, signed in through the app's own data manager. */
public final class Session {

    private Session() {
    }

    /** Registers the phone, signs in and returns the app's data manager, holding the session. */
    public static DataManager newUser(String phone) {
        BaseActivity any = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        DataManager dm = ((BaseViewModel) any.createViewModel()).getDataManager();
        dm.sendRequest(new ApiRequests2.PhoneInviteRequest(phone, "secret1", "", "Android", dm.getAppVersion())).blockingGet();
        JsonObject user = dm.login(new ApiRequests2.IdentityPassRequest(phone, "secret1", "Android", dm.getAppVersion()))
                .blockingGet().getData().getAsJsonObject("general");
        dm.setUserId(user.get("id").getAsInt());
        dm.setSalt(user.get("salt").getAsString());
        dm.setActivePhone(1);
        return dm;
    }

    /** Orders one car wash (the i-th: its own day and hour) as the wizard sends it; returns the order id. */
    public static int order(DataManager dm, int i) {
        HashMap<String, Object> colors = new HashMap<>();
        colors.put("type", "colors");
        long type = dm.getLoaderData(ServiceApi.buildRequest()).blockingGet().getData().get(0).getId();
        long brand = dm.getLoaderData(ServiceApi.brandsRequest()).blockingGet().getData().get(0).getId();
        long model = dm.getLoaderData(ServiceApi.modelsRequest(brand)).blockingGet().getData().get(0).getId();
        long color = dm.getLoaderData(colors).blockingGet().getData().get(0).getId();
        long service = dm.getLoaderData(ServiceApi.createServicesRequest(model, type, 1)).blockingGet().getData().get(0).getId();
        HashMap<String, Object> p = new HashMap<>();
        p.put("user_id", dm.getUserCredit());
        p.put("salt", dm.getUserName());
        p.put("location", "(35.72,51.39)");
        p.put("type", type);
        p.put("date", "1403/02/" + (10 + i % 10));
        p.put("time", 10 + i / 10);
        p.put("cars", "[{\"brand\":" + brand + ",\"model\":" + model + ",\"color\":" + color + ",\"services\":[{\"id\":" + service + "}]}]");
        return dm.doCreateFactorApiCall(p).blockingGet().getData().get("factor_id").getAsInt();
    }

    /** The text of the last toast (UiUtils shows it in a custom view), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.lbl_ToastMessage)).getText().toString();
    }
}
