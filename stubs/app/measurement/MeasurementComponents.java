// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class MeasurementComponents {
    public Scheduler scheduler;
    public AppMeasurementService sessionManager;
    public EventLogger eventLogger;
    public MeasurementService measurementService;
    public ConfigReader config;
    public Object clock;
    public static void requireCreated(Object p0) {}
    public static void requireInitialized(Object p0) {}
    public TimeTracker timeTracker() { return null; }
    public MeasurementComponents.Remote remote() { return null; }
    public TaskDispatcher dispatcher() { return null; }
    public boolean isActive() { return false; }
    public static class Remote {
        public void load(java.util.concurrent.atomic.AtomicReference p0) {}
    }
    public Boolean enabledFlag;
    public measurement.ReplySender replySender;
    public String customName;
    public MeasurementLogger logger;
    public static void checkReady(Object p0) {}
    public static void ensureInitialized(Object p0) {}
    public MeasurementComponents.Identity identity() { return null; }
    public static class Identity {
        public String appId() { return null; }
    }
}
