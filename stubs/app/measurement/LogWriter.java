// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class LogWriter {
    public LogWriter debug;
    public LogWriter error;
    public LogWriter warn;
    public LogWriter verbose;
    public void log(String p0) {}
    public void log(Object p0, String p1) {}
    public void log(Object p0, Object p1, String p2) {}
    public void logValue(Object p0, String p1) {}
    public void logValues(Object p0, Object p1, String p2) {}
}
