// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package transport;

public class RequestRunner {
    public void execute(network.NetworkRequest p0, boolean p1) {
        p0.perform();
    }
}
