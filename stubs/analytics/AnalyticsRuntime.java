// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class AnalyticsRuntime {
    public android.content.Context context;
    public ServiceConnector connector() { return null; }
}
