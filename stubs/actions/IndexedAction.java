// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package actions;

public class IndexedAction {
    public IndexedAction(int p0) {}
}
