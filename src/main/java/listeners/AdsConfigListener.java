/*
 * onComplete is empty, so the finished task is never inspected, whether it succeeded or failed,
 * and the activity is not touched.
 */
package listeners;

import com.jalvovex.systemphone.repair.ui.MainActivity;

import tasks.Task;
import tasks.TaskListener;

/** Main's ads config listener; the main screen holds no ad slot, so nothing waits on the result. */
public final class AdsConfigListener implements TaskListener {
    public final MainActivity activity;

    public AdsConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
    }
}
