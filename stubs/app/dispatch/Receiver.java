// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.dispatch;

public interface Receiver {
    default void handle(Request p0, Response p1) {}
    default void register(Token p0, Listener p1) {}
}
