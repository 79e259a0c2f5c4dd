// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public interface AnalyticsService {
    void setCurrentScreen(long p0, String p1, String p2, String p3) throws android.os.RemoteException;
}
