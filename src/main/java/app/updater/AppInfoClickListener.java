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
        AppUpdater2.AppDetailAdapter appDetailAdapter = this.host;
        AppUpdater2.AppDetails appDetails = this.appInfo;
        StringBuilder sb = new StringBuilder("App Name: ").append(appDetails.label).append("\nPackage: ").append(appDetails.packageName).append("\nVersion: ").append(appDetails.versionName).append("\nSize: ");
        long length = new File(appDetails.apkPath).length();
        String str;
        // A missing or unreadable APK reports length 0 and shows "0" with no unit. This check also
        // keeps Math.log10 away from zero.
        if (length <= 0) {
            str = "0";
        } else {
            String[] strArr = {"B", "KB", "MB", "GB", "TB"};
            // The unit index is floor(log base 1024 of length). For example, 5,242,880 bytes gives
            // index 2 and is shown as "5 MB".
            int log10 = (int) (Math.log10(length) / Math.log10(1024.0d));
            double d = length;
            double pow = Math.pow(1024.0d, log10);
            str = new DecimalFormat("#,##0.#").format(d / pow) + " " + strArr[log10];
        }
        String[] permissions = appDetails.permissions;
        // The safety label depends only on the permission count: zero, fewer than five, or five or
        // more. A null array counts as zero.
        String k = G6.a_2.k(sb.append(str).append("\nPermissions: ").append(permissions != null ? permissions.length : 0).append("\nSafety: "), (permissions == null || permissions.length == 0) ? "Likely safe (no permissions requested)" : permissions.length < 5 ? "Probably safe (few permissions)" : "Caution advised (many permissions)", "\n");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(appDetailAdapter.context, k, 1).show();
    }
}
