// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package request;

public class RequestLoader {
    public android.content.Context context;
    public RequestLoader.Service service;
    public interface Service {
        void loadAd(Object p0) throws android.os.RemoteException;
    }
}
