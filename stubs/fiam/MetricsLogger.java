// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class MetricsLogger {
    public Installations installations;
    public java.util.concurrent.Executor executor;
    public ListenerManager listenerManager;
    public static boolean isEmpty(Object action) { return action == null; }
    public void logEvent(fiam.model.InAppMessage message, String event, boolean conversion) {}
    public static class Installations {
        /**
         * Returns null, whereas Firebase Installations' getId() returns a Task.
         */
        public tasks.PendingTask getId() { return null; }
    }
}
