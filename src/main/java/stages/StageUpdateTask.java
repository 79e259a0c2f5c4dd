/*
 * Reaches RepairActivity through the handler of the ProgressThread that posted it and changes the
 * second stage's views there; only kind 1 does anything.
 */
package stages;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

/**
 * Stage change of the repair; kind 1 ends the second stage: icon2 shows the done image and
 * progressBar2 goes back to 0. payload is the ProgressThread that posted it.
 */
public final class StageUpdateTask implements Runnable {
    public final int kind;
    public final Object payload;

    public StageUpdateTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any other kind leaves the switch without touching the views. Kind 1 changes views, so it
        // has to run on the main thread.
        switch (this.kind) {
            case 1:
                RepairActivity activity = ((ProgressThread) this.payload).handler.activity;
                activity.icon2.setImageResource(R.drawable.ic_secured_dark);
                activity.progressBar2.setProgress(0);
                return;
        }
    }
}
