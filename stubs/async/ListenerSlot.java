// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package async;

public class ListenerSlot {
    public final Object lock = new Object();
    public OutcomeListener listener;
}
