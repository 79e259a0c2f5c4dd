// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package registry;

public class ListenerRegistry {
    public static ListenerRegistry instance;
    public void remove(Object p0) {}
}
