// Stand-in for a Firebase Analytics (measurement) SDK internal class under another name: the same class as app.measurement.AppMeasurementService.
package measurement;

public class AppMeasurementService extends app.measurement.AppMeasurementService {
    public AppMeasurementService(app.measurement.MeasurementComponents components) {
        super(components);
    }
}
