package sync;

/** Stand-in: the Tasks library's TaskCompletionSource (trySetResult as complete). */
public class Completable {
    public Object result;
    public boolean completed;

    public synchronized boolean complete(Object value) {
        if (completed) return false;
        completed = true;
        result = value;
        return true;
    }
}
