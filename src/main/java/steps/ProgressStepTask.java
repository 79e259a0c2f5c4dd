/*
 * Reaches RepairActivity through the posting ProgressThread's handler and copies its progress
 * field into progressBar2; the bar shows the value the field holds when the task runs, not when it
 * was posted.
 */
package steps;

import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

/**
 * Per-tick UI update of the repair's second stage; kind 3 copies the activity's progress into
 * progressBar2. payload is the ProgressThread that posted it.
 */
public final class ProgressStepTask implements Runnable {
    public final int kind;
    public final Object payload;

    public ProgressStepTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds other than 3 do nothing.
        switch (this.kind) {
            case 3:
                RepairActivity activity = ((ProgressThread) this.payload).handler.activity;
                activity.progressBar2.setProgress(activity.progress);
                return;
        }
    }
}
