/*
 * Runs one of two UI updates on the activity reached through the owning ProgressThread's handler,
 * chosen by action.
 */
package app.booster;

import android.widget.ImageView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.ProgressMessageHandler;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

public final class UiUpdateTask
implements Runnable
{
    public final int action;
    public final ProgressThread owner;

    public UiUpdateTask(ProgressThread progressThread, int action)
    {
        this.action = action;
        this.owner = progressThread;
    }

    @Override
    public final void run()
    {
        switch (this.action) {
            // Action 0 copies the activity's current progress value into progressBar1.
            case 0:
                RepairActivity repairActivity = this.owner.handler.activity;
                repairActivity.progressBar1.setProgress(repairActivity.progress);
                break;
            default:
                // Any other action switches the icon view to the junk-cleaning image and resets
                // progressBar4 to zero.
                ProgressMessageHandler progressHandler = this.owner.handler;
                ((ImageView) progressHandler.activity.findViewById(R.id.icon)).setImageResource(R.drawable.junk_cleaning);
                progressHandler.activity.progressBar4.setProgress(0);
                break;
        }
    }
}
