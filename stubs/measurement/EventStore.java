// Stand-in for the Firebase Analytics (measurement) SDK's data store; app.measurement.DataStore is this class under another name.
package measurement;

public class EventStore {
    public Object query(String p0, String p1, String p2) { return null; }
    public void deleteDefaults(String p0) {}
    public void saveDefaults(String p0, android.os.Bundle p1) {}
    public void applyDefaults(String p0, android.os.Bundle p1) {}
}
