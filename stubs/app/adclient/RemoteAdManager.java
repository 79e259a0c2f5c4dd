// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.adclient;

public interface RemoteAdManager {
    default void destroy() throws android.os.RemoteException {}
    default void pause() throws android.os.RemoteException {}
}
