// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package network;

public class NetworkRequest {
    public Exception error;
    public int statusCode;
    public boolean isSuccessful() { return statusCode >= 200 && statusCode < 300; }

    /** Carries out the request; the storage stand-in works on a local folder. */
    public void perform() {
    }
}
