package app.booster;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Intent;

/**
 * Stand-in: the RAM-booster library's service, scan side (the library is not served here).
 * "action.scan" runs ProcessScanTask on the service's worker thread with the listener in
 * BoosterState.config, which hears when the scan starts and finishes.
 */
public class RamScanService extends IntentService {
    public static boolean isScanning;

    public RamScanService() {
        super("RamScanService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !"action.scan".equals(intent.getAction())) {
            return;
        }
        isScanning = true;
        try {
            if (BoosterState.config != null) {
                BoosterState.config.onStarted();
            }
            ProcessScanTask task = new ProcessScanTask();
            task.context = this;
            task.owner = BoosterState.config;
            task.run();
            if (BoosterState.config != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
                BoosterState.config.onFinished(memoryInfo.availMem, MemoryInfo.getTotalMemory(), BoosterState.cleanedProcesses);
            }
        } finally {
            isScanning = false;
        }
    }
}
