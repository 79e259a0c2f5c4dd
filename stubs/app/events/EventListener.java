// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.events;

public class EventListener {
    public EventListener.Target listener;
    public interface Target {
        void onEvent(String p0, android.os.Bundle p1);
    }
}
