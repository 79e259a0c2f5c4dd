/*
 * Three lookups by package name, each of which turns NameNotFoundException into null. getAppName
 * goes through getAppInfo, so a missing package also gives null there, while a found one gives its
 * label as a String. Callers must handle null from all three.
 */
package apputil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Package-manager look-ups by package name; each gives null when the package is not installed.
 */
public final class AppInfoUtils {
    public static ApplicationInfo getAppInfo(Context context, String packageName) {
        try {
            // Flag 0 requests no optional extra data.
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName(Context context, String packageName) {
        ApplicationInfo info = getAppInfo(context, packageName);
        return info == null ? null : context.getPackageManager().getApplicationLabel(info).toString();
    }
}
