/*
 * Drives the two fast-repair screens. Each screen lists installed packages as "Checked : label"
 * rows while a progress bar fills; the test waits for the full list, then runs the screens' stage
 * tasks directly to check the end state. RepairScanTest supplies package installing, polling and
 * thread cleanup, and cleanup after each test stops the screens' background work before the next
 * test starts.
 */
package com.jalvovex.systemphone.repair.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.background.DispatchRunnable;
import app.background.WorkerRunnable;
import app.booster.UiTaskRunner;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;
import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepairFastTest {

    @After
    public void stopThreads() {
        new RepairScanTest().stopThreads();
    }

    /** Whether the list shows the line, in white on the dark background. */
    private static boolean lists(LinearLayout list, String line) {
        // Every child is cast to TextView; the first row with matching text decides the result,
        // and false means no row matched.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i)).getText().toString().equals(line))
                return ((TextView) list.getChildAt(i)).getCurrentTextColor() == Color.WHITE;
        return false;
    }

    /** Fast repair lists the installed apps, runs its first bar, then the end stage shows the final status. */
    @Test
    public void fastRepairListsAppsAndRunsBothStages() throws Exception {
        RepairScanTest.install("com.example.beta", "Beta", false);
        FastRepairActivity activity = Robolectric.buildActivity(FastRepairActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.message_container);
        // The expected row count comes from the package manager, so preinstalled packages count as
        // well as the one added here.
        int count = activity.getPackageManager().getInstalledPackages(0).size();
        RepairScanTest.waitFor(() -> list.getChildCount() == count);
        assertTrue(lists(list, "Checked : Beta"));
        // The bar's max is one less than the row count, which is the index of the last row.
        assertEquals(count - 1, activity.progressBar.getMax());
        RepairScanTest.waitFor(() -> activity.progressBar1.getProgress() > 0);

        FastRepairActivity.ProgressMessageHandler.ProgressThread thread =
                new FastRepairActivity.ProgressMessageHandler.ProgressThread(activity.messageHandler);
        // This stage sets the icon and resets the first bar to zero.
        new DispatchRunnable(1, thread).run();
        assertNotNull(activity.icon1.getDrawable());
        assertEquals(0, activity.progressBar1.getProgress());
        // The progress field is set before the worker runs, and the worker copies it into
        // progressBar0, as the 30 shows.
        activity.progress = 30;
        new WorkerRunnable(1, thread).run();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(30, activity.progressBar0.getProgress());
        assertEquals(activity.getString(R.string.text_final), activity.statusText.getText().toString());
    }

    /** Fast junk repair lists the installed apps, then its clean stage runs and the screen ends. */
    @Test
    public void fastJunkRepairListsAppsCleansAndCloses() throws Exception {
        RepairScanTest.install("com.example.gamma", "Gamma", false);
        FastRepairJunkActivity activity = Robolectric.buildActivity(FastRepairJunkActivity.class).setup().get();
        int count = activity.getPackageManager().getInstalledPackages(0).size();
        RepairScanTest.waitFor(() -> activity.appListContainer.getChildCount() == count);
        assertTrue(lists((LinearLayout) activity.appListContainer, "Checked : Gamma"));
        RepairScanTest.waitFor(() -> activity.cleanProgressBar.getProgress() > 0);
        assertNotNull(activity.statusIcon.getDrawable());
        assertEquals(0, activity.scanProgressBar.getProgress());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(activity.getString(R.string.fast_junk_final), activity.statusText.getText().toString());

        // The completion task clears the list, resets the clean bar and finishes the activity.
        new UiTaskRunner(0, new FastRepairJunkActivity.ScanHandler.CompletionTask(activity.scanHandler)).run();
        assertEquals(0, activity.appListContainer.getChildCount());
        assertEquals(0, activity.cleanProgressBar.getProgress());
        assertTrue(activity.isFinishing());
    }
}
