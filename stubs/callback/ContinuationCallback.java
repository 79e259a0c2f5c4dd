// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package callback;

public class ContinuationCallback implements android.os.OutcomeReceiver {
    public ContinuationCallback(kotlin.coroutines.Continuation p0) {}
    public void onResult(Object p0) {}
}
