// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package ipc;

public class LatchListener implements tasks.TaskListener {
    public LatchListener(java.util.concurrent.CountDownLatch p0) {}
    public void onComplete(tasks.Task p0) {}
}
