// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.obvinia;

public class QuerySignalSource {
    public QuerySignalSource(android.content.Context p0, Long p1, android.content.pm.PackageInfo p2, QueryInfoStore p3, java.util.concurrent.ScheduledExecutorService p4) {}
}
