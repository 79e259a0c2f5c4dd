/*
 * onComplete never reads the task, so its outcome cannot hold navigation back, and kind does not
 * alter what happens; the timing is left to SplashActivity.scheduleNavigation.
 */
package listeners;

import com.jalvovex.systemphone.repair.ui.SplashActivity;

import tasks.Task;
import tasks.TaskListener;

/** Splash's remote-config listener: once the fetch has finished, either way, navigation is scheduled. */
public final class ConfigResultListener implements TaskListener {
    public final int kind;
    public final SplashActivity activity;

    public ConfigResultListener(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        activity.scheduleNavigation();
    }
}
