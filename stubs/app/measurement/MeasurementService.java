// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class MeasurementService extends app.measurement.ServiceHelper {
    public boolean inBackground;
    public com.google.android.gms.internal.ads.M2_2 sessionTimer;
    public com.google.android.gms.internal.ads.F5_2 triggerHolder;
    public android.os.Handler handler;
    public ForegroundTracker foregroundTracker;
    public MeasurementService(MeasurementComponents p0) { super(p0); }
    public void checkInitialized() {}
    public LogWriter log() { return null; }
    public MeasurementService.Prefs prefs() { return null; }
    public static class Prefs {
        public java.util.concurrent.atomic.AtomicBoolean backgroundFlag;
    }
}
