// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package notify;

public class ImpressionNotifier implements Runnable {
    public ImpressionNotifier(fiam.ListenerManager.ImpressionListenerEntry entry, fiam.model.InAppMessage message) {}
    public void run() {}
}
