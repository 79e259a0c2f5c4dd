// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package delegate;

public class WindowDelegate {
    public static class PendingAction {
        public Runnable action;
    }
}
