// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class BundleFactory {
    public static android.os.Bundle fromProperties(java.util.List p0) { return null; }
    public android.os.Bundle bundleFromUri(android.net.Uri p0, boolean p1) { return null; }
    public LogWriter getLogger() { return null; }
}
