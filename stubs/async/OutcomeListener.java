// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package async;

public interface OutcomeListener {
    void onOutcome(Object p0);
}
