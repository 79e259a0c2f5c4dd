// Stand-in for Play Billing Library's Purchase (obfuscated members): a() = purchase state
// (1 = purchased), b() = purchase token, c = the purchase's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /**
     * Gives the raw field, not the library's mapped purchase state.
     */
    public int a() {
        return c.optInt("purchaseState", 0);
    }

    public String b() {
        return c.optString("purchaseToken", null);
    }
}
