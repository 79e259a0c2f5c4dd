// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package cache;

public class CacheClient {
    public Object protoStore;
}
