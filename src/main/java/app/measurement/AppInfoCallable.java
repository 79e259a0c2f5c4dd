/*
 * Builds a map describing the configured package. Three fixed entries are always present:
 * platform, package name and gmp_version. When the package store has an entry for the name, the
 * map also carries the app version, its integer form and the dynamite version.
 */
package app.measurement;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public ServiceProvider manager;
    public String packageName;

    @Override
    public final Object call() {
        PackageStore packageStore = this.manager.packageStore();
        PackageInfo2 packageInfo2 = packageStore.getPackage(this.packageName);
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        map.put("package_name", this.packageName);
        map.put("gmp_version", 106000L);
        // With no store entry for the package, the map returned holds only the three fixed keys.
        if (packageInfo2 != null) {
            String appVersion = packageInfo2.getAppVersion();
            // A null app version leaves "app_version" out of the map, while both integer values
            // are still put.
            if (appVersion != null) {
                map.put("app_version", appVersion);
            }
            map.put("app_version_int", packageInfo2.getAppVersionInt());
            map.put("dynamite_version", packageInfo2.getDynamiteVersion());
        }
        return map;
    }
}
