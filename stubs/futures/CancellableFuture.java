// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package futures;

public interface CancellableFuture {
    void addListener(Runnable p0, java.util.concurrent.Executor p1);
}
