// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package ui;

public class ActivityRunnable implements Runnable {
    public ActivityRunnable(int p0, Object p1) {}
    public void run() {}
}
