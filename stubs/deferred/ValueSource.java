// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package deferred;

public interface ValueSource {
    void subscribe(refs.ReferenceSetter p0, actions.IndexedAction p1);
}
