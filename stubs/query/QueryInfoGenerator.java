// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package query;

public class QueryInfoGenerator {
    /**
     * Does nothing here, so the listener is never called; the ads SDK calls it back with a result
     * or a failure.
     */
    public static void generate(android.content.Context p0, request.SignalRequest p1, QueryInfoListener p2) {}
}
