// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class EventProcessor {
    public MeasurementContext context;
    public void dispatchEvent(Event p0, SessionInfo p1) {}
}
