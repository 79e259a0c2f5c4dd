// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package futures;

public class FutureAdapter {
    public static class Completer {
        public CancellableFuture cancellationFuture;
    }
    public interface Resolver {
        Object requestAsync(FutureAdapter.Completer p0);
    }
}
