// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class AnalyticsLog {
    public AnalyticsLog debug;
    public AnalyticsLog warn;
    public AnalyticsLog error;
    public void log(String p0) {}
    public void logWith(Object p0, String p1) {}
}
