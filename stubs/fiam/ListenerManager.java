// Stand-in for Firebase In-App Messaging internals (a library branch of app/billing the app never reaches): only the members the code uses.
package fiam;

public class ListenerManager {
    public java.util.Map impressionListeners = new java.util.HashMap();
    public java.util.concurrent.Executor executor;
    public static class ImpressionListenerEntry {
    }
}
