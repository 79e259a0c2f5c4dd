/*
 * Logs the outcome of a remote config fetch for the subscription screen and does nothing else.
 */
package app.booster;

import android.util.Log;

import tasks.Task;
import tasks.TaskListener;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;

public final class ConfigFetchListener implements TaskListener {
    @Override
    public final void onComplete(Task task) {
        int defaultState = SubscriptionActivity.DEFAULT_STATE;
        if (task.isSuccessful()) {
            // The task result must be a non-null Boolean, or the cast or the unboxing throws.
            Log.d("SubscriptionActivity", "Config params updated: " + ((Boolean) task.getResult()).booleanValue());
            return;
        }
        Log.e("SubscriptionActivity", "Fetch failed");
    }
}
