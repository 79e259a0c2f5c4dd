// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class TimeTracker extends app.measurement.ServiceHelper {
    public TimeTracker(MeasurementComponents p0) { super(p0); }
    public void onActivity(long p0) {}
    public void recordElapsed(long p0) {}
}
