// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class EventParams {
    public android.os.Bundle bundle;
    public android.os.Bundle toMap() { return null; }
}
