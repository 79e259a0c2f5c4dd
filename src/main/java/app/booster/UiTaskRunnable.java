package app.booster;

import android.content.SharedPreferences;

import anim.AnimListener;
import anim.AnimResult;
import anim.AnimTask;
import animlog.AnimLogger;
import prefs.AppPreferences;
import sync.Completable;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * One runnable shared by several callers. The type selects how target is cast and what runs, so
 * target must match the type.
 */
public final class UiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiTaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * This constructor always uses type 2 and drops its second argument.
     */
    public UiTaskRunnable(com.facebook.internal.p_2.b_2 b_2, com.facebook.internal.n_2 n_2) {
        this.type = 2;
        this.target = b_2;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                FastRepairActivity.ProgressMessageHandler.ProgressThread progressThread = (FastRepairActivity.ProgressMessageHandler.ProgressThread) obj;
                FastRepairActivity fastRepairActivity = progressThread.handler.activity;
                // Reads progress when the runnable runs, not when it was created.
                fastRepairActivity.progressBar1.setProgress(fastRepairActivity.progress);
                return;
            case 1:
                com.jalvovex.systemphone.repair.ui.home.ProgressThread progressThread2 = (com.jalvovex.systemphone.repair.ui.home.ProgressThread) obj;
                com.jalvovex.systemphone.repair.ui.home.ProgressMessageHandler progressMessageHandler = progressThread2.handler;
                // Hides the loading animation (8 is GONE), then shows the current progress with
                // the "checking" status.
                progressMessageHandler.activity.loadingAnimation.setVisibility(8);
                RepairActivity repairActivity = progressMessageHandler.activity;
                repairActivity.progressBar6.setProgress(repairActivity.progress);
                repairActivity.statusText.setText(repairActivity.getString(R.string.checking));
                return;
            case 2:
                ((com.facebook.internal.p_2.b_2) obj).a();
                return;
            case 3:
                Completable completable = (Completable) obj;
                // A null target is tolerated only in this branch; the other types dereference it
                // directly.
                if (completable != null) {
                    completable.complete(null);
                    return;
                }
                return;
            case 4:
                int i = MireRiaActivity.SERVICE_ID;
                MireRiaActivity mireRiaActivity = (MireRiaActivity) obj;
                mireRiaActivity.getClass();
                AppPreferences prefs = AppPreferences.getInstance(mireRiaActivity);
                // Stores the current time in milliseconds under "sys_cache". commit() writes
                // synchronously on the calling thread.
                long time = new Date().getTime();
                SharedPreferences.Editor editor = prefs.editor;
                editor.putLong("sys_cache", time);
                editor.commit();
                return;
            case 5:
                NetworkInfoActivity networkInfoActivity = (NetworkInfoActivity) obj;
                // 0 is View.VISIBLE.
                networkInfoActivity.progressBar.setVisibility(0);
                networkInfoActivity.titleText.setText("Running speed test...");
                return;
            default:
                // Delivers the animation task's result: a non-null value goes to the success
                // listeners, otherwise the exception goes to the failure listeners.
                AnimTask task = (AnimTask) obj;
                AnimResult result = task.result;
                // With no result yet, nothing is delivered.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are copied under the task lock, so one that adds or
                            // removes listeners while being called does not break the iteration.
                            Iterator it = new ArrayList(task.successListeners).iterator();
                            while (it.hasNext()) {
                                ((AnimListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable th = result.exception;
                    synchronized (task) {
                        ArrayList arrayList = new ArrayList(task.failureListeners);
                        // With no failure listeners the error is only logged as a warning, not
                        // thrown.
                        if (arrayList.isEmpty()) {
                            AnimLogger.warning("Lottie encountered an error but no failure listener was added:", th);
                        } else {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ((AnimListener) it2.next()).onResult(th);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
