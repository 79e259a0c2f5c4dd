// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class MeasurementEngine {
    public DataStore store;
    public String currentOrigin;
    public SessionEntry currentEntry;
    public void ensureStarted() {}
    public void applySession(SessionInfo p0) {}
    public void dispatchSession(SessionInfo p0) {}
    public static void checkStore(DataStore p0) {}
    public Scheduler scheduler() { return null; }
    public void ensureReady() {}
    public void processApp(SessionInfo p0) {}
    public void refreshApp(SessionInfo p0) {}
    public static void requireInitialized(Object p0) {}
}
