// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package refs;

public class ReferenceSetter {
    public ReferenceSetter(java.util.concurrent.atomic.AtomicReference p0) {}
}
