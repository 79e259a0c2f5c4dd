/*
 * Walks the installed packages on a background thread, advancing FastRepairActivity's progress bar
 * and sending one message per package to the activity's messageHandler. Each message's bundle
 * carries the app label and package name under keys taken from string resources. Its what field
 * tells whether more packages follow.
 */
package app.booster;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;

import java.util.List;

public final class FastRepairAppScanThread extends Thread {
    public final FastRepairActivity activity;

    public FastRepairAppScanThread(FastRepairActivity fastRepairActivity) {
        this.activity = fastRepairActivity;
    }

    @Override
    public final void run() {
        FastRepairActivity fastRepairActivity = this.activity;
        fastRepairActivity.getClass();
        List<PackageInfo> installedPackages = fastRepairActivity.packageManager.getInstalledPackages(0);
        // The maximum is size minus one because progress is set to the zero-based index, so 3
        // packages move the bar through 0, 1 and 2. With no packages the loop never runs and no
        // message is sent.
        fastRepairActivity.progressBar.setMax(installedPackages.size() - 1);
        int index = 0;
        for (PackageInfo packageInfo : installedPackages) {
            CharSequence label = packageInfo.applicationInfo.loadLabel(fastRepairActivity.packageManager);
            String appName = label.toString();
            String packageName = packageInfo.applicationInfo.packageName;
            fastRepairActivity.getDrawable(fastRepairActivity.getApplicationInfo().icon);
            fastRepairActivity.progressBar.setProgress(index);
            int nextIndex = index + 1;
            Message message = Message.obtain();
            // Only the last package gets what 0, so 3 packages produce messages with 1, 1 and 0.
            if (nextIndex == installedPackages.size()) {
                message.what = 0;
            } else {
                message.what = 1;
            }
            Bundle bundle = new Bundle();
            bundle.putString(fastRepairActivity.getString(R.string.app_name_label), appName);
            bundle.putString(fastRepairActivity.getString(R.string.package_name_label), packageName);
            message.setData(bundle);
            fastRepairActivity.messageHandler.sendMessage(message);
            try {
                // A 150 ms pause per package paces the scan, so 40 packages take about 6 seconds.
                // An interrupt only prints its trace and does not stop the loop.
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            index = nextIndex;
        }
    }
}
