// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.callbacks;

public class ActivityCallback {
    public ActivityCallback(android.app.Activity p0, int p1, Object p2) {}
}
