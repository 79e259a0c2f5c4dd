// Stand-in for Firebase Storage internal class (obfuscated name): only the members the code uses.
// TaskListenerImpl: the success or failure listeners of a storage task, called on the main thread.
package com.google.firebase.storage;

public class v_2 {
    public java.util.Map a;
    public java.util.Map b;
    public v_2.Lock c;
    public static class Lock {
        public Object a;
    }

    public final java.util.List<Object> listeners = new java.util.ArrayList<>();

    /** addListener(activity, executor, listener) */
    public void a(android.app.Activity activity, java.util.concurrent.Executor executor, Object listener) {
        // The activity and executor are ignored; Firebase runs the listener on that executor and
        // unregisters it when the activity stops.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    java.util.List<Object> snapshot() {
        synchronized (listeners) {
            return new java.util.ArrayList<>(listeners);
        }
    }

    /** a snapshot listener (a library branch of app/billing implements it) */
    public interface a_2 {
        void a(Object value, Object snapshot);
    }
}
