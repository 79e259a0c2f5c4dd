// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class MeasurementContext {
    public ServiceProvider serviceProvider;
    public EventHelper eventHelper;
    public Logger logger() { return null; }
    public static void requireInitialized(Object p0) {}
}
