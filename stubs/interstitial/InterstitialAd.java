package interstitial;

import android.app.Activity;
import android.content.Context;

/** Stand-in: the ads SDK's InterstitialAd, readable names; the same as x4.a_2 (load = b, show = e). */
public class InterstitialAd extends x4.a_2 {
    public static void load(Context context, String adUnitId, l4.f_2 request, x4.b_2 callback) {
        b(context, adUnitId, request, callback);
    }

    public void show(Activity activity) {
        e(activity);
    }
}
