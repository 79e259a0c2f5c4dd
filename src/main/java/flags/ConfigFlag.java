/*
 * A Runnable for the UI thread that switches on kind; only kind 1 has a case, so any other kind
 * returns without effect.
 */
package flags;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

/**
 * Stage change of the repair; kind 1 ends the third stage: icon3 shows the done image and
 * progressBar3 goes back to 0. payload is the ProgressThread that posted it.
 */
public final class ConfigFlag implements Runnable {
    public final int kind;
    public final Object payload;

    public ConfigFlag(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // The payload must be a ProgressThread whose handler holds the RepairActivity;
                // anything else fails the cast.
                RepairActivity activity = ((ProgressThread) this.payload).handler.activity;
                activity.icon3.setImageResource(R.drawable.ic_secured_dark);
                activity.progressBar3.setProgress(0);
                return;
        }
    }
}
