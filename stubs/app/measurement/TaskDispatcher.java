// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class TaskDispatcher {
    public RemoteService service;
    public LogWriter log() { return null; }
    public void afterCall() {}
    public TaskDispatcher.Results results() { return null; }
    public void checkState() {}
    public boolean isConnected() { return false; }
    public void disconnect() {}
    public void checkThread() {}
    public void checkInitialized() {}
    public SessionInfo createSession(boolean p0) { return null; }
    public void post(Runnable p0) {}
    public static class Results {
        public void send(com.google.android.gms.internal.measurement.q0_2 p0, android.os.Bundle p1) {}
    }
    public measurement.MeasurementBinder boundService;
    public TaskDispatcher.Log logger() { return null; }
    public void resetIdleTimer() {}
    public static class Errors {
        public void report(String p0) {}
        public void reportDetail(Object p0, String p1) {}
    }
    public static class Log {
        public TaskDispatcher.Errors errors;
    }
}
