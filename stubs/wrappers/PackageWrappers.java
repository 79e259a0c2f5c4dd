// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package wrappers;

public class PackageWrappers {
    public static PackageWrappers of(android.content.Context p0) { return null; }
    public android.content.pm.PackageInfo getPackageInfo(String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException { return null; }
}
