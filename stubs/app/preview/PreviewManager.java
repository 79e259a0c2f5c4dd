// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.preview;

public class PreviewManager {
    public String status;
    public final Object lock = new Object();
    public String gctValue;
    public static String fetch(android.content.Context p0, String p1, String p2) { return null; }
    public android.net.Uri buildLinkUri(android.content.Context p0, String p1, String p2, String p3) { return null; }
    public void setLinked(boolean p0) {}
    public void requestLink(android.content.Context p0, String p1, String p2) {}
    public static void notifyUser(android.content.Context p0, String p1, boolean p2, boolean p3) {}
}
