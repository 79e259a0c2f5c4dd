// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class ReferrerStoreTask implements Runnable {
    public ReferrerStoreTask(TaskDispatcher p0, java.util.concurrent.atomic.AtomicReference p1, String p2, String p3, SessionInfo p4, boolean p5) {}
    public void run() {}
}
