// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class ServiceConnector extends components.Component {
    public AnalyticsService service;
    public void verifyState() {}
    public void ensureInitialized() {}
    public boolean isRemote() { return false; }
    public ServiceConnector.Environment environment() { return null; }
    public void enqueue(Runnable p0) {}
    public void restart(boolean p0) {}
    public void markActive() {}
    public boolean isClosed() { return false; }
    public void runPending() {}
    public static class Environment {
        public int serviceVersion() { return 0; }
    }
}
