// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class AppMeasurementService extends app.measurement.ServiceHelper {
    public Object components;
    public EventSink eventSink;
    public boolean triggerRetryPending;
    public AppMeasurementService(MeasurementComponents p0) { super(p0); }
    public void applyEvent(Event p0) {}
    public void resetState(boolean p0, long p1) {}
    public static void processEvent(AppMeasurementService p0, Event p1, long p2, boolean p3, boolean p4) {}
    public static void notifyChange(AppMeasurementService p0, Event p1, Event p2) {}
    public void updateActive(boolean p0, long p1) {}
    public void registerTriggerUris() {}
    public void checkWorkerThread() {}
    public BundleFactory getBundleFactory() { return null; }
    public void logEvent(String p0, String p1, android.os.Bundle p2) {}
    public LogWriter logger() { return null; }
    public void setProperty(String p0, String p1, Object p2, boolean p3, long p4) {}
}
