// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package activity;

public class HostActivity extends android.app.Activity {
    public static void performBackPressed(HostActivity p0) {}
}
