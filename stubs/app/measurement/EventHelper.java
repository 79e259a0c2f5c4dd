// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class EventHelper {
    public static java.util.HashMap bundleToMap(android.os.Bundle p0, boolean p1) { return null; }
    public static Event fromEvent(com.google.android.gms.internal.measurement.d_2 p0) { return null; }
}
