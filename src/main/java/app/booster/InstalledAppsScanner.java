/*
 * Background thread that walks the installed packages one by one, advancing the activity's scan
 * progress bar and sending one Message per package to activity.scanHandler. Each message carries
 * the app label and package name in a Bundle keyed by two string resources, and the messages are
 * spaced 150 ms apart.
 */
package app.booster;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;
import android.widget.ProgressBar;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;

import java.util.List;

/** Thread that scans installed packages and reports each one to the activity's handler */
public final class InstalledAppsScanner extends Thread {
    public final FastRepairJunkActivity activity;

    public InstalledAppsScanner(FastRepairJunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FastRepairJunkActivity activity = this.activity;
        List<PackageInfo> installedPackages = activity.packageManager.getInstalledPackages(0);
        // Max is size minus one because progress uses zero-based indexes: with 40 packages, the
        // last call sets 39 and fills the bar.
        activity.scanProgressBar.setMax(installedPackages.size() - 1);
        int index = 0;
        for (PackageInfo info : installedPackages) {
            String label = info.applicationInfo.loadLabel(activity.packageManager).toString();
            String packageName = info.applicationInfo.packageName;
            activity.getDrawable(activity.getApplicationInfo().icon);
            ProgressBar progressBar = activity.scanProgressBar;
            int nextIndex = index + 1;
            progressBar.setProgress(index);
            Message message = Message.obtain();
            // The last package is reported with what = 0
            if (nextIndex == installedPackages.size()) {
                message.what = 0;
            } else {
                message.what = 1;
            }
            Bundle infoBundle = new Bundle();
            // The handler must read the Bundle with the same two string resources used as keys
            // here.
            infoBundle.putString(activity.getString(2131952091), label);
            infoBundle.putString(activity.getString(2131952090), packageName);
            message.setData(infoBundle);
            activity.scanHandler.sendMessage(message);
            try {
                Thread.sleep(150L);
            } catch (InterruptedException interruptedException) {
                // An interrupt only prints its stack trace; the loop carries on with the next
                // package.
                interruptedException.printStackTrace();
            }
            index = nextIndex;
        }
    }
}
