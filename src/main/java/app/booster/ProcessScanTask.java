/*
 * Scans running app processes and keeps those whose process name resolves to an installed package
 * that is neither this app nor, unless included, a system app. The survivors are published as
 * ProcessEntry objects in BoosterState.cleanedProcesses. Available and total RAM are then logged
 * in megabytes. Unless CleanerService reports a clean in progress, the service is started with
 * action.clean using the Context held by the owning activity's pendingRequest. Both context and an
 * owner that is an AdLoadListener with its thread, handler and activity chain set must be in place
 * before run.
 */
package app.booster;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.util.Log;

import com.jalvovex.systemphone.repair.ui.home.AdLoadListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import listeners.ScanListener;

public final class ProcessScanTask
implements Runnable
{
    /**
     * Used for system services, package lookups and the own-package check; must be set before run.
     */
    public Context context;
    public ScanListener owner;

    @Override
    public final void run()
    {
        if (BoosterState.debugEnabled) {
            Log.d("RAMBooster", "Scanner started...");
        }
        AdLoadListener scanListener = (AdLoadListener) this.owner;
        Log.d("Booster.Test", "Scan started");
        Context appContext = this.context;
        List processes = ((ActivityManager)appContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        final ArrayList<ActivityManager.RunningAppProcessInfo> filteredList = new ArrayList();

        Iterator processInfoIterator = processes.iterator();
        while (processInfoIterator.hasNext())
        {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo)processInfoIterator.next();

            try
            {
                // The process name is looked up as a package name; names that match no installed
                // package throw NameNotFoundException and are dropped without logging.
                ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(processInfo.processName, 0);
                if (BoosterState.debugEnabled) {
                    Log.d("RAMBooster", "Scanner founded process: " + appInfo.packageName);
                }
                // system apps are skipped unless included; this app itself is always skipped
                if ((!(BoosterState.includeSystemApps) && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) || (appInfo.packageName.equals(appContext.getPackageName()))) {
                    continue;
                }
                filteredList.add(processInfo);
            }
            catch (PackageManager.NameNotFoundException ignored) {}
        }
        final ArrayList<ProcessEntry> resultsList = new ArrayList<>();
        // The holder is created once and stored in the static instance, so later scans reuse the
        // same ActivityManager.
        ActivityManagerHolder activityManagerHolder = ActivityManagerHolder.instance;
        if (activityManagerHolder == null)
        {
            activityManagerHolder = new ActivityManagerHolder();
            activityManagerHolder.activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManagerHolder.instance = activityManagerHolder;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : filteredList)
        {
            // Each entry carries only the process name of a kept process.
            ProcessEntry processEntry = new ProcessEntry();
            int[] pids = new int[] { processInfo.pid };
            processEntry.processName = processInfo.processName;
            Debug.MemoryInfo[] memInfos = activityManagerHolder.activityManager.getProcessMemoryInfo(pids);
            for (Debug.MemoryInfo memInfo : memInfos) {
                int pss = memInfo.dalvikPss;
            }
            resultsList.add(processEntry);
        }
        // Published before the clean check so the non-null test below sees this scan's result,
        // even when the list is empty.
        BoosterState.cleanedProcesses = (List)resultsList;
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager)this.context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        final long bytesPerMegabyte = 1048576L;
        // Integer division truncates: availMem of 1,610,612,736 bytes gives 1536 MB, while
        // 1,610,000,000 bytes gives 1535.
        final long availableMb = memoryInfo.availMem / bytesPerMegabyte;
        // The total comes from MemoryInfo.getTotalMemory and is converted to megabytes the same
        // way.
        final long totalMb = MemoryInfo.getTotalMemory() / bytesPerMegabyte;
        Locale scanLocale = Locale.US;
        Log.d("Booster.Test", "Scan finished, available RAM: " + availableMb + "MB, total RAM: " + totalMb + "MB");
        ArrayList<String> processNames = new ArrayList();
        for (ProcessEntry processEntry : resultsList) {
            processNames.add(processEntry.processName);
        }
        Locale cleanLocale = Locale.US;
        Log.d("Booster.Test","Going to clean founded processes: " + Arrays.toString(processNames.toArray()));
        // pendingRequest is a BoosterState whose target must be a Context, which is used below to
        // start the clean service.
        final BoosterState pendingRequest = scanListener.thread.handler.activity.pendingRequest;
        // A clean already running suppresses starting another one from this scan.
        if (CleanerService.isCleaning)
        {
            if (BoosterState.debugEnabled) {
                Log.d("RAMBooster", "Already Cleaning.Skip");
            }
        }
        else if (BoosterState.cleanedProcesses != null)
        {
            Context targetContext = (Context)pendingRequest.target;
            Intent intent = new Intent(targetContext, CleanerService.class);
            // The intent names the service explicitly and carries the action action.clean.
            intent.setAction("action.clean");
            targetContext.startService(intent);
        }
        else if (BoosterState.debugEnabled) {
            Log.d("RAMBooster", "Cannot start cleaning before scanning.Skip");
        }
        if (BoosterState.debugEnabled) {
            Log.d("RAMBooster", "Scanner finished");
        }
    }
}
