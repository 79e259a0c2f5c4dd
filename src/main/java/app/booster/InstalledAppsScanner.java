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
        FastRepairJunkActivity y = this.activity;
        List<PackageInfo> list1 = y.packageManager.getInstalledPackages(0);
        // The max is size - 1 because progress runs over indexes 0..size-1: with 5 packages, max 4
        // and progress 0 to 4.
        y.scanProgressBar.setMax(list1.size() - 1);
        int i = 0;
        for (PackageInfo info : list1) {
            String label = info.applicationInfo.loadLabel(y.packageManager).toString();
            String packageName = info.applicationInfo.packageName;
            y.getDrawable(y.getApplicationInfo().icon);
            ProgressBar progressBar = y.scanProgressBar;
            int next = i + 1;
            progressBar.setProgress(i);
            Message message = Message.obtain();
            // The last package is reported with what = 0
            if (next == list1.size()) {
                message.what = 0;
            } else {
                message.what = 1;
            }
            Bundle infoBundle = new Bundle();
            // Bundle keys come from string resources, so the handler must read them with the same
            // resources.
            infoBundle.putString(y.getString(2131952091), label);
            infoBundle.putString(y.getString(2131952090), packageName);
            message.setData(infoBundle);
            y.scanHandler.sendMessage(message);
            try {
                // A 150 ms pause follows each package, so 100 packages take about 15 s; an
                // interrupt is printed and the loop continues.
                Thread.sleep(150L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
            i = next;
        }
    }
}
