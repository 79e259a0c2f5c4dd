// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.tasks;

public class ViewEventLogger {
    public static void logEvent(binding.EventBinding p0, android.view.View p1, android.view.View p2) {}
}
