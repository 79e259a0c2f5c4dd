/*
 * Drives the repair screen's timed progress on a background thread. It reaches the activity
 * through the handler it was built with and touches the UI only through runOnUiThread. There are
 * six stages in turn, and each one resets the activity's shared progress counter to 0 and posts
 * one UI task per value. Between stages it posts a different task, and it goes on only when the
 * just-finished stage's progress bar has a maximum of 100.
 */
package com.jalvovex.systemphone.repair.ui.home;

import steps.ProgressStepTask;

import stages.StageUpdateTask;

import flags.ConfigFlag;

import app.background.DispatchRunnable;
import app.background.WorkerRunnable;
import app.booster.DeferredTask;
import app.booster.UiTaskRunnable;
import app.booster.UiUpdateTask;
import app.booster.ViewTask;
import app.tasks.RunnableDispatcher;
import app.tasks.TaskRunnable;

/** Runs the six progress stages one after another, each counting from 0 to 100. */
public final class ProgressThread extends Thread {
    public final ProgressMessageHandler handler;


    public ProgressThread(ProgressMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        RepairActivity activity = handler.activity;
        try {
            // progress is a field on the activity, not a local, so tasks posted to the UI thread
            // see the same counter; each stage resets it.
            activity.progress = 0;
            // The <= bound gives 101 iterations, 0 to 100 inclusive. At 100 ms of sleep each, a
            // stage takes about 10.1 s and all six about 60.6 s.
            while (activity.progress <= 100) {
                activity.runOnUiThread(new UiUpdateTask(this,0));
                Thread.sleep(100);
                    // The posted task runs later on the UI thread, so it may see the counter after
                    // this increment rather than the value current when it was posted.
                    RepairActivity.incrementProgress(activity);
            }
            // If this bar's max is anything but 100, the nested chain stops here and the thread
            // simply ends without posting further tasks.
            if (activity.progressBar1.getMax() == 100) {
                // Posted once, between the end of stage one and the start of stage two.
                activity.runOnUiThread(new WorkerRunnable(2,this));
                activity.progress = 0;
                while (activity.progress <= 100) {
                    activity.runOnUiThread(new ProgressStepTask(3,this));
                    Thread.sleep(100);
                    RepairActivity.incrementProgress(activity);
                }
                if (activity.progressBar2.getMax() == 100) {
                    activity.runOnUiThread(new StageUpdateTask(1,this));
                    activity.progress = 0;
                    while (activity.progress <= 100) {
                        activity.runOnUiThread(new DeferredTask(0,this));
                        Thread.sleep(100);
                        RepairActivity.incrementProgress(activity);
                    }
                    if (activity.progressBar3.getMax() == 100) {
                        activity.runOnUiThread(new ConfigFlag(1,this));
                        activity.progress = 0;
                        while (activity.progress <= 100) {
                            activity.runOnUiThread(new ViewTask(0,this));
                            Thread.sleep(100);
                            RepairActivity.incrementProgress(activity);
                        }
                        if (activity.progressBar4.getMax() == 100) {
                            activity.runOnUiThread(new UiUpdateTask(this,1));
                            activity.progress = 0;
                            while (activity.progress <= 100) {
                                activity.runOnUiThread(new TaskRunnable(3,this));
                                Thread.sleep(100);
                                RepairActivity.incrementProgress(activity);
                            }
                            if (activity.progressBar5.getMax() == 100) {
                                activity.runOnUiThread(new RunnableDispatcher(2,this));
                                activity.progress = 0;
                                while (activity.progress <= 100) {
                                    activity.runOnUiThread(new UiTaskRunnable(1,this));
                                    Thread.sleep(100);
                                    RepairActivity.incrementProgress(activity);
                                }
                                if (activity.progressBar6.getMax() == 100) {
                                    // Reached only after all six stages finished and all six max
                                    // checks passed.
                                    activity.runOnUiThread(new DispatchRunnable(2,this));
                                }
                            }
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            // An interrupt during any sleep ends run(), so no later stage or final task is posted.
            e.printStackTrace();
        }
    }
}
