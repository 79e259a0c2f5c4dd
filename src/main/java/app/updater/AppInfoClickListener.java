/*
 * Shows a long toast summarising one app when its view is clicked: name, package, version, APK
 * size, permission count and a safety rating based on that count. The adapter supplies the context
 * and the details object supplies all data.
 */
package app.updater;

import android.view.View;
import android.widget.Toast;

import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

import java.io.File;
import java.text.DecimalFormat;

public final class AppInfoClickListener implements View.OnClickListener {
    public final AppUpdater2.AppDetailAdapter host;

    public final AppUpdater2.AppDetails appInfo;

    public AppInfoClickListener(AppUpdater2.AppDetailAdapter appDetailAdapter, AppUpdater2.AppDetails appDetails) {
        this.host = appDetailAdapter;
        this.appInfo = appDetails;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder sb = new StringBuilder("App Name: ").append(appInfo.label).append("\nPackage: ").append(appInfo.packageName).append("\nVersion: ").append(appInfo.versionName).append("\nSize: ");
        long length = new File(appInfo.apkPath).length();
        String size;
        // A missing file also reads as length 0, so it shows "0" with no unit.
        if (length <= 0) {
            size = "0";
        } else {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            // Integer log base 1024 picks the unit; e.g. 3,000,000 bytes gives about 2.15, so
            // index 2 and 3,000,000/1,048,576 ≈ 2.9 MB.
            int unitIndex = (int) (Math.log10(length) / Math.log10(1024.0d));
            size = new DecimalFormat("#,##0.#").format(length / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
        }
        String[] permissions = appInfo.permissions;
        // Null and empty arrays both count as 0; under 5 permissions rates "probably safe", 5 or
        // more "caution".
        String message = sb.append(size).append("\nPermissions: ").append(permissions != null ? permissions.length : 0).append("\nSafety: ").append((permissions == null || permissions.length == 0) ? "Likely safe (no permissions requested)" : permissions.length < 5 ? "Probably safe (few permissions)" : "Caution advised (many permissions)").append("\n").toString();
        Toast.makeText(host.context, message, Toast.LENGTH_LONG).show();
    }
}
