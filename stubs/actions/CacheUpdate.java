// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package actions;

public class CacheUpdate {
    public CacheUpdate(cache.CacheClient p0, proto.MessageList p1) {}
}
