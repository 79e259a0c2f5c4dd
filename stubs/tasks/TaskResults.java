// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package tasks;

public class TaskResults {
    public static PendingTask completed(Object p0) { return null; }
    public static TaskResult failed(Exception p0) { return null; }
}
