// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package completable;

public class CompletableTask {
    public CompletableTask(cache.WriteTask p0) {}
    public Object doOnComplete(actions.CacheUpdate p0) { return null; }
}
