// Stand-in for a Firebase Analytics (measurement) SDK internal class under another name: the same class as app.measurement.MeasurementEngine.
package measurement;

public class MeasurementEngine extends app.measurement.MeasurementEngine {
}
