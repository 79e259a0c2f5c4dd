// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class EngineBinder {
    public MeasurementEngine engine;
}
