/*
 * Packs several unrelated pieces of UI and callback work behind one Runnable, with the type
 * picking which branch runs and how target is cast. Types 0 and 1 copy an activity's current
 * progress value into its progress bar. Type 2 calls a callback, type 3 completes a Completable,
 * type 4 records a timestamp in preferences, and type 5 shows that the speed test is running. Any
 * other type delivers an animation task's result to its listeners. Whoever creates this runnable
 * must pair each type with the matching target class.
 */
package app.booster;

import android.content.SharedPreferences;
import android.view.View;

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

public final class UiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * This constructor fixes the type at 2 and keeps only the callback. The settings argument is
     * not stored.
     */
    public UiTaskRunnable(com.facebook.internal.p_2.b_2 callback, com.facebook.internal.n_2 settings) {
        this.type = 2;
        this.target = callback;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                FastRepairActivity.ProgressMessageHandler.ProgressThread progressThread = (FastRepairActivity.ProgressMessageHandler.ProgressThread) target;
                FastRepairActivity fastRepairActivity = progressThread.handler.activity;
                // The value is read through the thread's handler, so the bar shows the activity's
                // progress at the time this runs, not at the time it was posted.
                fastRepairActivity.progressBar1.setProgress(fastRepairActivity.progress);
                return;
            case 1:
                com.jalvovex.systemphone.repair.ui.home.ProgressThread repairProgressThread = (com.jalvovex.systemphone.repair.ui.home.ProgressThread) target;
                com.jalvovex.systemphone.repair.ui.home.ProgressMessageHandler progressMessageHandler = repairProgressThread.handler;
                // Hides the loading animation, then shows the current progress with the
                // "checking" status.
                progressMessageHandler.activity.loadingAnimation.setVisibility(View.GONE);
                RepairActivity repairActivity = progressMessageHandler.activity;
                repairActivity.progressBar6.setProgress(repairActivity.progress);
                repairActivity.statusText.setText(repairActivity.getString(R.string.checking));
                return;
            case 2:
                ((com.facebook.internal.p_2.b_2) target).a();
                return;
            case 3:
                Completable completable = (Completable) target;
                // A null target is allowed here and makes this branch do nothing.
                if (completable != null) {
                    completable.complete(null);
                    return;
                }
                return;
            case 4:
                int serviceId = MireRiaActivity.SERVICE_ID;
                MireRiaActivity mireRiaActivity = (MireRiaActivity) target;
                mireRiaActivity.getClass();
                AppPreferences prefs = AppPreferences.getInstance(mireRiaActivity);
                // Stores the current time in milliseconds under 'sys_cache'. commit writes
                // synchronously, so the value is saved before run returns.
                long time = new Date().getTime();
                SharedPreferences.Editor editor = prefs.editor;
                editor.putLong("sys_cache", time);
                editor.commit();
                return;
            case 5:
                NetworkInfoActivity networkInfoActivity = (NetworkInfoActivity) target;
                networkInfoActivity.progressBar.setVisibility(View.VISIBLE);
                networkInfoActivity.titleText.setText("Running speed test...");
                return;
            default:
                AnimTask task = (AnimTask) target;
                AnimResult result = task.result;
                // While the task has no result, no listener is called.
                if (result != null) {
                    Object value = result.value;
                    // A non-null value takes priority, and the exception is read only when value
                    // is null.
                    if (value != null) {
                        synchronized (task) {
                            // The listeners are copied before the loop, so a listener that adds or
                            // removes listeners during its callback doesn't cause a
                            // ConcurrentModificationException.
                            Iterator successIterator = new ArrayList(task.successListeners).iterator();
                            while (successIterator.hasNext()) {
                                ((AnimListener) successIterator.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable error = result.exception;
                    synchronized (task) {
                        ArrayList failureListeners = new ArrayList(task.failureListeners);
                        // When there is no failure listener, the error is logged as a warning
                        // instead of being dropped silently.
                        if (failureListeners.isEmpty()) {
                            AnimLogger.warning("Lottie encountered an error but no failure listener was added:", error);
                        } else {
                            Iterator failureIterator = failureListeners.iterator();
                            while (failureIterator.hasNext()) {
                                ((AnimListener) failureIterator.next()).onResult(error);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
