// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package measurement;

public class MeasurementServiceImpl {
    public MeasurementEngine engine;
}
