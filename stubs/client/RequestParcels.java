// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package client;

public class RequestParcels {
    public static Object create(android.content.Context p0, AdRequestInfo p1) { return null; }
}
