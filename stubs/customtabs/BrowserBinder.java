// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package customtabs;

public class BrowserBinder {
    public static String findPackage(android.content.Context p0) { return null; }
    public static void bind(android.content.Context p0, String p1, com.google.android.gms.internal.ads.Tb p2) {}
}
