// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class PackageInfo2 {
    public String getAppVersion() { return null; }
    public long getAppVersionInt() { return 0; }
    public long getDynamiteVersion() { return 0; }
}
