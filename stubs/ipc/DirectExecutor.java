// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package ipc;

public class DirectExecutor implements java.util.concurrent.Executor {
    public static DirectExecutor INSTANCE;
    public void execute(Runnable p0) {}
}
