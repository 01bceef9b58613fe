/*
 * Turns deep-link data into launch intents and records Branch events. createDeepLinkIntent picks a
 * target screen from a case-insensitive key and attaches, under the extra "Branch Parameters", a
 * string map built from the referral JSON; unknown keys give null. Each of the four track methods
 * builds a BranchEvent with a fixed name, description and alias, adds at most one custom property,
 * and logs it with the given context.
 */
package com.zalvivex.android.utils.extras;

import android.content.Context;
import android.content.Intent;

import com.zalvivex.android.ui.scenes.chargeaccount.ChargeAccountActivity;
import com.zalvivex.android.ui.scenes.register.RegisterActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class BranchLinkHelper {

    /**
     * The username argument acts as the route key. "Register" in any case opens registration with
     * default flags. "charge" opens the charge-account screen in a fresh task whose earlier
     * activities are cleared. Any other key returns null, which callers must handle, and a null
     * key throws.
     */
    public static Intent createDeepLinkIntent(Context ctx, String username, JSONObject refParams) {
        switch (username.toLowerCase()) {
            case "register": {
                Intent intent = new Intent(ctx, RegisterActivity.class);
                // HashMap is Serializable, so the map travels as a serializable extra that the
                // target screen must read back under this exact key.
                intent.putExtra("Branch Parameters", buildRegisterParams(refParams));
                return intent;
            }
            case "charge": {
                Intent intent = new Intent(ctx, ChargeAccountActivity.class);
                intent.putExtra("Branch Parameters", buildChargeParams(refParams));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                return intent;
            }
        }

        return null;
    }

    /**
     * Copies "code" only when it is non-empty, so a missing or empty code leaves the map empty
     * rather than holding an empty string.
     */
    private static HashMap<String, String> buildChargeParams(JSONObject refParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        String giftCode = refParams.optString("code", "");
        if (!giftCode.isEmpty()) {
            params.put("code", giftCode);
        }

        return params;
    }

    /**
     * Follows the same pattern for "introducerCode": {"introducerCode":"X1"} gives
     * {introducerCode=X1}, while {} gives an empty map.
     */
    public static HashMap<String, String> buildRegisterParams(JSONObject refParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        String _introducer_code = refParams.optString("introducerCode", "");
        if (!_introducer_code.isEmpty()) {
            params.put("introducerCode", _introducer_code);
        }

        return params;
    }

    public static void trackGiftCodeSet(Context ctx, String giftCode) {
        // Each call builds a new event and logs it at once through the Branch SDK, so every call
        // records a separate event.
        io.branch.referral.util.BranchEvent contentEvent = new io.branch.referral.util.BranchEvent("Set gift code")
                .setDescription("Set gift code as default value")
                .setCustomerEventAlias("Gift Code")
                .addCustomDataProperty("code", giftCode);
        contentEvent.logEvent(ctx);
    }

    public static void trackRegisterUser(Context ctx, String cellphone) {
        io.branch.referral.util.BranchEvent contentEvent = new io.branch.referral.util.BranchEvent("Register user")
                .setDescription("Track registered users with cellphone")
                .setCustomerEventAlias("Register user")
                .addCustomDataProperty("cellphone", cellphone);
        contentEvent.logEvent(ctx);
    }

    public static void trackAddOffCode(Context ctx, String offCode) {
        io.branch.referral.util.BranchEvent contentEvent = new io.branch.referral.util.BranchEvent("Add off code")
                .setDescription("Track add off code")
                .setCustomerEventAlias("Off Code")
                .addCustomDataProperty("code", offCode);
        contentEvent.logEvent(ctx);
    }

    public static void trackSuccessfulOrder(Context ctx) {
        io.branch.referral.util.BranchEvent contentEvent = new io.branch.referral.util.BranchEvent("Successful order")
                .setDescription("Track add successful order")
                .setCustomerEventAlias("Successful order");
        contentEvent.logEvent(ctx);
    }
}
