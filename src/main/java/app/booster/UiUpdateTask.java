package app.booster;

import android.widget.ImageView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.ProgressMessageHandler;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

/**
 * Runs one UI update for a progress thread. Action 0 copies the activity's progress into
 * progressBar1. Any other value shows the junk-cleaning icon and resets progressBar4 to 0.
 */
public final class UiUpdateTask
implements Runnable
{
    public final int thisint;
    public final ProgressThread owner;

    public UiUpdateTask(ProgressThread ui_thread, int action)
    {
        this.thisint = action;
        this.owner = ui_thread;
    }

    @Override
    public final void run()
    {
        switch (this.thisint) {
            case 0:
                RepairActivity repairActivity = this.owner.handler.activity;
                repairActivity.progressBar1.setProgress(repairActivity.progress);
                break;
            default:
                ProgressMessageHandler pgHandler = this.owner.handler;
                ((ImageView) pgHandler.activity.findViewById(R.id.icon)).setImageResource(R.drawable.junk_cleaning);
                pgHandler.activity.progressBar4.setProgress(0);
                break;
        }
    }
}
