// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package measurement;

public class ReplySender {
    public void replyWithBoolean(com.google.android.gms.internal.measurement.q0_2 p0, boolean p1) {}
}
