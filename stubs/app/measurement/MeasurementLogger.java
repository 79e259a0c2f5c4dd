// Stand-in for a Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class MeasurementLogger {
    public boolean isLoggable(int level) { return android.util.Log.isLoggable("FA", level); }
}
