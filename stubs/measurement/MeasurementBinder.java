// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package measurement;

public interface MeasurementBinder {
    void sendConsent(SessionInfo p0) throws android.os.RemoteException;
}
