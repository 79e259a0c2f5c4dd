// Stand-in for the Tasks library's Task (listener side), readable name; implemented by app.tasks.PendingResult.
package tasks;

public interface PendingTask {
    default void addListener(java.util.concurrent.Executor executor, TaskListener listener) {}
    /** addOnSuccessListener (used by a library branch of app/billing) */
    default void addSuccessListener(java.util.concurrent.Executor executor, Object listener) {}
}
