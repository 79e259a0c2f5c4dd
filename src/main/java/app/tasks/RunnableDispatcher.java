/*
 * Runs one small UI or bookkeeping action chosen by an integer kind, with the single payload cast
 * to the type that kind expects. Kinds 1 and 2 reset or finish progress views on two repair
 * activities, kind 0 runs a view-index task under CrashGuard, kind 3 calls a timepicker helper,
 * and kind 4 runs a pending window action once. Any other kind processes a queued job. Kinds 1 and
 * 2 touch views, so they must run on the UI thread.
 */
package app.tasks;

import android.view.View;
import android.widget.ImageView;

import app.booster.UiTaskRunner;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.google.android.material.timepicker.c_2;

import delegate.WindowDelegate;

import guard.CrashGuard;

import jobs.QueuedJob;

public final class RunnableDispatcher implements Runnable{
    public final Object payload;
    public final int kind;

    public RunnableDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {

        switch (this.kind){
            // Every kind not listed below, negatives included, is treated as a QueuedJob.
            default:
                ((QueuedJob)payload).process();
                return;

            case 1:
            {
                FastRepairJunkActivity.ScanHandler.ProgressThread progressThread = (FastRepairJunkActivity.ScanHandler.ProgressThread)payload;
                // GONE rather than INVISIBLE, so the loading view leaves the layout before the final
                // progress is shown.
                progressThread.owner.outer.loadingView.setVisibility(View.GONE);
                // Shows the activity's current progress value, as stored in its progress field, on
                // the clean bar.
                progressThread.owner.outer.cleanProgressBar.setProgress(progressThread.owner.outer.progress);
                progressThread.owner.outer.statusText.setText(progressThread.owner.outer.getString(2131952110));
                return;
            }
            case 0:
            {
                ViewIndexTask task = (ViewIndexTask)payload;
                // A task class disabled by CrashGuard is skipped; a failure while executing it is
                // handed to CrashGuard.
                if (!CrashGuard.isDisabled(ViewIndexTask.class)) {
                    try {
                        task.execute();
                    } catch (Throwable e) {
                        CrashGuard.handle(ViewIndexTask.class, e);
                    }
                }
                return;
            }
            case 2:
                ((ImageView) ((ProgressThread)payload).handler.activity.findViewById(2131361799)).setImageResource(2131231102);
                ((ProgressThread)payload).handler.activity.progressBar5.setProgress(0);
                ((ProgressThread)payload).handler.activity.runOnUiThread(new UiTaskRunner(1, this.payload));
                return;
            case 3:
                ((c_2)payload).h();
                return;
            case 4:
            {
                WindowDelegate.PendingAction holder = (WindowDelegate.PendingAction)payload;
                Runnable action = holder.action;
                // The action is cleared after it runs, so running this dispatcher again does
                // nothing; if the action throws, the field stays set.
                if (action != null) {
                    action.run();
                    holder.action = null;
                }
                return;
            }
        }
    }
}
