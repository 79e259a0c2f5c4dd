/*
 * Tests the RAM boost flow. Running a UiTaskRunner with a ProgressThread makes RepairActivity
 * start a scan service, and the test runs that intent service on its own thread. It then reads the
 * process names BoosterState kept and runs the clean intent that was queued. A custom shadow
 * answers per-pid memory queries, and packages installed through RepairScanTest decide which
 * processes count as installed user or system apps. BoosterState and CleanerService keep static
 * fields, which the tests set and read directly.
 */
package com.jalvovex.systemphone.repair.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;

import app.booster.BoosterState;
import app.booster.CleanerService;
import app.booster.ProcessEntry;
import app.booster.ProcessScanTask;
import app.booster.UiTaskRunner;

import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RepairBoostTest.ProcessMemoryShadow.class)
public class RepairBoostTest {

    /** The device's activity manager answers memory info for each pid; Robolectric's gives none. */
    @Implements(ActivityManager.class)
    public static class ProcessMemoryShadow extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Returns one empty Debug.MemoryInfo per pid, in the same order and count as the
            // input, so every memory figure reads zero.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) infos[i] = new Debug.MemoryInfo();
            return infos;
        }
    }

    private static ActivityManager.RunningAppProcessInfo process(String name, int pid) {
        // Each fake process lists only its own name as its package, so it maps to exactly one
        // package.
        return new ActivityManager.RunningAppProcessInfo(name, pid, new String[] {name});
    }

    private static List<String> kept() {
        List<String> names = new ArrayList<>();
        for (Object entry : BoosterState.cleanedProcesses) names.add(((ProcessEntry) entry).processName);
        return names;
    }

    /** RAM boost scans the running app processes, then cleans the ones it kept. */
    @Test
    public void boostScansRunningProcessesThenKillsThem() {
        RepairScanTest.install("com.example.user", "User", false);
        RepairScanTest.install("com.example.sys", "Sys", true);
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class).setup().get();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ShadowActivityManager shadowAm = shadowOf(am);
        // There are four processes: an installed user app, an installed system app, this app
        // itself, and a package that is not installed.
        shadowAm.setProcesses(Arrays.asList(process("com.example.user", 101), process("com.example.sys", 102),
                process(activity.getPackageName(), 103), process("com.example.notinstalled", 104)));

        new UiTaskRunner(1, new ProgressThread(activity.messageHandler)).run();
        Intent scan = shadowOf(activity).getNextStartedService();
        // handleIntent runs the service's work on the test thread, so its results are ready when
        // the call returns.
        Robolectric.buildIntentService(app.booster.RamScanService.class, scan).create().handleIntent();
        // This app and the uninstalled package are dropped; both installed apps remain, in process
        // order.
        assertEquals(Arrays.asList("com.example.user", "com.example.sys"), kept());

        Intent clean = shadowOf(activity).getNextStartedService();
        assertEquals(CleanerService.class.getName(), clean.getComponent().getClassName());
        assertEquals("action.clean", clean.getAction());
        Robolectric.buildIntentService(CleanerService.class, clean).create().handleIntent();
        // The shadow records only the last package passed to killBackgroundProcesses, so this
        // shows the clean reached the second kept process.
        assertEquals("com.example.sys", shadowAm.getBackgroundPackage());
    }

    /** Scan filter: without system apps only user apps stay; the app itself never does; a clean in progress gets no second start. */
    @Test
    public void scanFilterSkipsSystemAppsAndSelf() {
        RepairScanTest.install("com.example.user", "User", false);
        RepairScanTest.install("com.example.sys", "Sys", true);
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class).setup().get();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                process("com.example.sys", 102), process(activity.getPackageName(), 103), process("com.example.user", 101)));
        new UiTaskRunner(1, new ProgressThread(activity.messageHandler)).run();
        // Clears the scan intent the runner queued, so the final check sees only what the task
        // itself starts.
        shadowOf(activity).getNextStartedService();
        BoosterState.includeSystemApps = false;
        ProcessScanTask task = new ProcessScanTask();
        task.context = activity;
        task.owner = BoosterState.config;
        // The clean flag is static, so the finally block resets it; otherwise a later test would
        // see a clean still running.
        CleanerService.isCleaning = true;
        try {
            task.run();
        } finally {
            CleanerService.isCleaning = false;
        }
        // With system apps excluded only the user app stays, even though the system process comes
        // first in the list.
        assertEquals(Arrays.asList("com.example.user"), kept());
        assertEquals(null, shadowOf(activity).getNextStartedService());
    }
}
