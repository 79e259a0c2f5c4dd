// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package deferred;

public class DeferredValue {
    public java.util.concurrent.atomic.AtomicReference reference;
}
