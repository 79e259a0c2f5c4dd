// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package tasks;

public class ListenerSlot {
    public final Object lock = new Object();
    public TaskListener listener;
}
