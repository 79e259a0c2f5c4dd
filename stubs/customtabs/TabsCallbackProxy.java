// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package customtabs;

public class TabsCallbackProxy {
    public TabsCallbackProxy.Callback callback;
    public interface Callback {
        void deliverExtras(android.os.Bundle p0);
    }
}
