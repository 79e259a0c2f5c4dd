// Stand-in for a Firebase Analytics (measurement) SDK internal class under another name: the same class as app.measurement.MeasurementComponents.
package measurement;

public class MeasurementComponents extends app.measurement.MeasurementComponents {
}
