/*
 * Robolectric tests for RepairActivity's repair scan. Fake packages are registered with the shadow
 * package manager, and the activity is then driven in one of two ways: by the start tap, which
 * starts background threads, or by running the stage runnables one by one on the test thread. The
 * background threads post to the main looper, so waitFor idles the looper and sleeps in turns
 * until a condition holds. The @After hook interrupts any leftover threads. The tests read the
 * activity's fields (stage, progress, bars, icons, messageContainer) directly.
 */
package com.jalvovex.systemphone.repair.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import app.background.DispatchRunnable;
import app.background.WorkerRunnable;
import app.booster.BoosterState;
import app.booster.DeferredTask;
import app.booster.RamScanService;
import app.booster.UiTaskRunnable;
import app.booster.UiUpdateTask;
import app.booster.ViewTask;
import app.tasks.RunnableDispatcher;
import app.tasks.TaskRunnable;
import flags.ConfigFlag;
import stages.StageUpdateTask;
import steps.ProgressStepTask;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RepairScanTest {

    /**
     * Registers a bare PackageInfo with the shadow package manager. The label goes into
     * nonLocalizedLabel, which Android's loadLabel returns as it is, without any resource lookup.
     * system=false leaves flags at 0, so the package is treated as a user app.
     */
    static void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Lets the main looper run until the condition holds (the scan threads post to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop gives up after 200 rounds of 50 ms, about 10 s. Each round idles the main
        // looper first, so UI updates posted by the scan threads get applied before the condition
        // is checked again.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle and check catch a condition that became true during the final sleep. If time
        // ran out, the assert fails the test instead of letting it go on with a false condition.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Stops the stage threads the screens started, so they do not outlive the test. */
    @After
    public void stopThreads() {
        // getAllStackTraces covers every live thread in the JVM. Matching is by a substring of the
        // thread's class name. interrupt only sets the flag, so a thread that never checks it
        // keeps running.
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getClass().getName().contains("ProgressThread") || thread.getClass().getName().contains("ScanThread"))
                thread.interrupt();
    }

    /** The start tap lists every installed app on screen, and the last one starts the stages. */
    @Test
    public void startTapListsInstalledAppsThenStagesRun() throws Exception {
        install("com.example.alpha", "Alpha", false);
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class).setup().get();
        activity.findViewById(R.id.start_button).performClick();
        // The tap sets stage to 1 right away. The listing itself finishes later, on a background
        // thread.
        assertEquals(1, activity.stage);
        // The expected row count comes from the package manager rather than being fixed at 1,
        // because it can hold packages besides Alpha.
        int count = activity.getPackageManager().getInstalledPackages(0).size();
        waitFor(() -> activity.messageContainer.getChildCount() == count);
        // The bar's maximum is one less than the row count, so the last index fills it. For
        // example, 3 packages give a max of 2.
        assertEquals(count - 1, activity.progressBar0.getMax());
        boolean listed = false;
        // Every row is checked, because the test does not fix the position of Alpha's "Checked :
        // <label>" row.
        for (int i = 0; i < count; i++)
            listed |= ((TextView) activity.messageContainer.getChildAt(i)).getText().toString().equals("Checked : Alpha");
        assertTrue(listed);
        // progressBar1 moving past 0 shows the first stage started after the listing ended.
        waitFor(() -> activity.progressBar1.getProgress() > 0);
    }

    /** The six stages: per-tick bars, stage-end icons and resets, RAM boost start, then the screen ends. */
    @Test
    public void stageRunnablesDriveBarsIconsBoostAndFinish() {
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class).setup().get();
        activity.loadingAnimation = activity.findViewById(R.id.loading_animation);
        // The thread is built but never started. Each runnable receives it, and the test reads the
        // activity's views right after each synchronous run().
        ProgressThread thread = new ProgressThread(activity.messageHandler);
        // 40 is the value each per-tick runnable is expected to copy into the current stage's bar.
        activity.progress = 40;

        // Each stage comes as a pair: one runnable sets its bar to progress (40), and the next
        // sets the stage icon and resets that bar to 0. Bar1 goes 40, then icon1 is set, then bar1
        // returns to 0.
        new UiUpdateTask(thread, 0).run();
        assertEquals(40, activity.progressBar1.getProgress());
        new WorkerRunnable(2, thread).run();
        assertNotNull(activity.icon1.getDrawable());
        assertEquals(0, activity.progressBar1.getProgress());
        new ProgressStepTask(3, thread).run();
        assertEquals(40, activity.progressBar2.getProgress());
        new StageUpdateTask(1, thread).run();
        assertNotNull(activity.icon2.getDrawable());
        assertEquals(0, activity.progressBar2.getProgress());
        new DeferredTask(0, thread).run();
        assertEquals(40, activity.progressBar3.getProgress());
        new ConfigFlag(1, thread).run();
        assertNotNull(activity.icon3.getDrawable());
        assertEquals(0, activity.progressBar3.getProgress());
        new ViewTask(0, thread).run();
        assertEquals(40, activity.progressBar4.getProgress());
        new UiUpdateTask(thread, 1).run();
        // The fourth stage's icon is read by view id, R.id.icon, because it has no field of its
        // own.
        assertNotNull(((ImageView) activity.findViewById(R.id.icon)).getDrawable());
        assertEquals(0, activity.progressBar4.getProgress());
        new TaskRunnable(3, thread).run();
        assertEquals(40, activity.progressBar5.getProgress());

        new RunnableDispatcher(2, thread).run();
        assertNotNull(activity.icon4.getDrawable());
        assertEquals(0, activity.progressBar5.getProgress());
        // The idle runs any work that was posted to start the service. Only after it has run does
        // the shadow record the RamScanService intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(activity).getNextStartedService();
        assertEquals(RamScanService.class.getName(), scan.getComponent().getClassName());
        assertEquals("action.scan", scan.getAction());
        assertEquals(activity, activity.pendingRequest.target);
        // includeSystemApps is read from the class itself, so building a new activity does not
        // reset it.
        assertTrue(BoosterState.includeSystemApps);

        new UiTaskRunnable(1, thread).run();
        assertEquals(View.GONE, activity.loadingAnimation.getVisibility());
        assertEquals(40, activity.progressBar6.getProgress());
        assertEquals(activity.getString(R.string.checking), activity.statusText.getText().toString());

        // The last runnable clears the message rows, icons and status text, then finishes the
        // screen.
        new DispatchRunnable(2, thread).run();
        assertEquals(0, activity.messageContainer.getChildCount());
        assertNull(activity.icon1.getDrawable());
        assertEquals("", activity.statusText.getText().toString());
        assertTrue(activity.isFinishing());
    }

    /** Back: before the start tap it closes the screen; during the scan it asks, and Yes stops and closes. */
    @Test
    public void backClosesOrAsksByStage() {
        RepairActivity idle = Robolectric.buildActivity(RepairActivity.class).setup().get();
        idle.onBackPressed();
        assertTrue(idle.isFinishing());

        RepairActivity running = Robolectric.buildActivity(RepairActivity.class).setup().get();
        // Setting stage by hand stands for a running scan without starting any threads.
        running.stage = 1;
        running.onBackPressed();
        assertTrue(!running.isFinishing());
        // The cast expects the prompt to be an androidx AlertDialog. Any other dialog type fails
        // the test here.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets posted dismiss and finish work run before stage and finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, running.stage);
        assertTrue(running.isFinishing());
    }
}
