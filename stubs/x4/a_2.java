package x4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's InterstitialAd (obfuscated names): b = load, e = show. No ads are
 * served here: every load reports a failure (code 3, no fill) on the main thread.
 */
public class a_2 {
    public static void b(Context context, String adUnitId, l4.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.m(new ads.AdError(3, "No fill.")));
    }

    /**
     * Shows nothing, while the ads SDK's show displays the loaded ad.
     */
    public void e(Activity activity) {
    }
}
