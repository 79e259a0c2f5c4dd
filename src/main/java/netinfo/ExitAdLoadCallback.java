/*
 * Handles both outcomes of a load for NetworkInfoActivity: on success o() casts the result to
 * x4.a_2 and calls e() with the activity, and on failure m() only logs the error's b field.
 */
package netinfo;

import android.util.Log;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;

/** Shows the exit interstitial of the network info screen once it has loaded. */
public final class ExitAdLoadCallback extends x4.b_2 {
    public final NetworkInfoActivity activity;

    public ExitAdLoadCallback(NetworkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void o(Object ad) {
        ((x4.a_2) ad).e(activity);
    }

    @Override
    public void m(l4.k_2 error) {
        Log.e("AdError", "Interstitial ad failed to load: " + error.b);
    }
}
