/*
 * Holds a job number and a target object, and run chooses one small job by that number: a profile
 * write started from DispatchRunnable job 0, completion and reset updates on the fast and full
 * repair screens, a storage task step, or raising a shared flag. The second constructor fixes the
 * number at 5, which run sends to the default branch.
 */
package app.background;

import app.privacy.PackageStore;

import events.EventSource;

import android.content.Context;
import android.view.View;


import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.google.firebase.storage.r_2;

import listeners.ResultListener;

import work.WorkQueue;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkerRunnable implements Runnable {
    public final int type;
    public final Object context;

    public WorkerRunnable(int type, Object target) {
        this.type = type;
        this.context = target;
    }

    public WorkerRunnable(WorkQueue.Entry entry, ResultListener listener, EventSource.Callback callback) {
        this.type = 5;
        this.context = entry;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // When started by DispatchRunnable job 0 this runs on that job's one-thread
                // executor, passing false as the last argument.
                androidx.profileinstaller.c_2.b((Context) this.context, new PackageStore(), androidx.profileinstaller.c_2.a, false);
                return;
            case 1:
                final FastRepairActivity.ProgressMessageHandler.ProgressThread fastProgressThread = (FastRepairActivity.ProgressMessageHandler.ProgressThread) this.context;
                final FastRepairActivity.ProgressMessageHandler fastHandler = fastProgressThread.handler;
                // GONE rather than INVISIBLE, so the loading view also stops taking layout space.
                fastHandler.activity.loadingView.setVisibility(View.GONE);
                final FastRepairActivity fastRepairActivity = fastHandler.activity;
                // Shows the activity's stored progress value on the first bar together with the
                // final status string.
                fastRepairActivity.progressBar0.setProgress(fastRepairActivity.progress);
                fastRepairActivity.statusText.setText(fastRepairActivity.getString(com.jalvovex.systemphone.repair.R.string.text_final));
                return;
            case 2:
                com.jalvovex.systemphone.repair.ui.home.ProgressMessageHandler progressMessageHandler = ((com.jalvovex.systemphone.repair.ui.home.ProgressThread) this.context).handler;
                final RepairActivity repairActivity = progressMessageHandler.activity;
                // Re-fetches icon1 before use, as DispatchRunnable job 1 does for the fast screen.
                repairActivity.icon1 = repairActivity.findViewById(com.jalvovex.systemphone.repair.R.id.img1);
                progressMessageHandler.activity.icon1.setImageResource(com.jalvovex.systemphone.repair.R.drawable.ic_secured_dark);
                progressMessageHandler.activity.progressBar1.setProgress(0);
                return;
            case 3:
                r_2 storageTask = (r_2) this.context;
                // getClass fails with NullPointerException on a null target before x runs; r runs
                // after x even when x throws.
                storageTask.getClass();
                try {
                    storageTask.x();
                } finally {
                    storageTask.r();
                }
                return;
            case 4:
                ((AtomicBoolean) this.context).set(true);
                return;
            default:
                ((WorkQueue.Entry) this.context).getClass();
                throw null;
        }
    }
}
