// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.adclient;

public interface AdListenerProxy {
    void notifyFailedToLoad(int p0) throws android.os.RemoteException;
}
