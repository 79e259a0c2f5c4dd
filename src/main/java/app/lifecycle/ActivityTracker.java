/*
 * Counts started activities to keep AppState.inForeground current and records the most recently
 * created activity in AppState.currentActivity. The other callbacks only dereference
 * AppState.monitor, which throws if it is unset.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Incremented on each start and decremented on each stop. For example, two starts and one stop
     * leave 1, so the app still counts as in the foreground.
     */
    public int startedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // getClass() here only checks that the monitor is set
        AppState.monitor.getClass();
        // Held weakly, so this reference alone does not keep the activity from being
        // garbage-collected.
        AppState.currentActivity = new WeakReference<>(activity);
        AppState.monitor.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppState.monitor.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppState.monitor.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppState.monitor.getClass();
    }

    @Override
    public void onActivitySaveInstanceState( Activity activity,  Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        AppState.inForeground = startedCount > 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        AppState.inForeground = startedCount > 0;
    }
}
