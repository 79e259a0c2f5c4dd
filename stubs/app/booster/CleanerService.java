package app.booster;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in: the RAM-booster library's service, clean side (the library is not served here).
 * "action.clean" kills the background processes of BoosterState.cleanedProcesses and tells
 * BoosterState.listener when it starts and finishes.
 */
public class CleanerService extends IntentService {
    public static boolean isCleaning;

    public CleanerService() {
        super("CleanerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !"action.clean".equals(intent.getAction()) || BoosterState.cleanedProcesses == null) {
            return;
        }
        isCleaning = true;
        try {
            if (BoosterState.listener != null) {
                BoosterState.listener.onStarted();
            }
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            for (Object entry : BoosterState.cleanedProcesses) {
                String processName = ((ProcessEntry) entry).processName;
                activityManager.killBackgroundProcesses(processName);
                if (BoosterState.debugEnabled) {
                    Log.d("RAMBooster", "Cleaner killed process: " + processName);
                }
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            if (BoosterState.listener != null) {
                BoosterState.listener.onFinished(memoryInfo.availMem, MemoryInfo.getTotalMemory());
            }
        } finally {
            isCleaning = false;
        }
    }
}
