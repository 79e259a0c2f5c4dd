// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class ForegroundTracker {
    public core.Component component;
    public void record(boolean p0, long p1) {}
}
