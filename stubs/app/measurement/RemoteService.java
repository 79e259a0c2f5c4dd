// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public interface RemoteService {
    java.util.List getUserProperties(String p0, String p1, boolean p2, SessionInfo p3) throws android.os.RemoteException;
}
