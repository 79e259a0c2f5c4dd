/*
 * Scans installed packages on a background thread for RepairActivity, moving progressBar0 forward
 * and posting one message per package to the activity's messageHandler. Each message's bundle
 * holds the app label and package name under keys read from string resources. Its what field is 0
 * only for the last package and 1 for every other package.
 */
package app.booster;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

import java.util.List;

public final class RepairAppScanThread extends Thread {
    public final RepairActivity activity;

    public RepairAppScanThread(RepairActivity repairActivity) {
        this.activity = repairActivity;
    }

    @Override
    public final void run() {
        RepairActivity repairActivity = this.activity;
        repairActivity.getClass();
        List<PackageInfo> installedPackages = repairActivity.packageManager.getInstalledPackages(0);
        // Progress is set to the zero-based index, so the maximum is size minus one: 4 packages
        // give a range of 0 to 3. An empty list sends no message at all.
        repairActivity.progressBar0.setMax(installedPackages.size() - 1);
        int index = 0;
        for (PackageInfo packageInfo : installedPackages) {
            CharSequence label = packageInfo.applicationInfo.loadLabel(repairActivity.packageManager);
            String appName = label.toString();
            String packageName = packageInfo.applicationInfo.packageName;
            repairActivity.getDrawable(repairActivity.getApplicationInfo().icon);
            repairActivity.progressBar0.setProgress(index);
            int nextIndex = index + 1;
            Message message = Message.obtain();
            if (nextIndex == installedPackages.size()) {
                message.what = 0;
            } else {
                message.what = 1;
            }
            Bundle bundle = new Bundle();
            bundle.putString(repairActivity.getString(R.string.app_name_label), appName);
            bundle.putString(repairActivity.getString(R.string.package_name_label), packageName);
            message.setData(bundle);
            repairActivity.messageHandler.sendMessage(message);
            try {
                // A 100 ms pause per package paces the scan, so 50 packages take about 5 seconds.
                // An interrupt is printed without ending the loop.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            index = nextIndex;
        }
    }
}
