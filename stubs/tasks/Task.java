package tasks;

import android.app.Activity;

/** Stand-in for the Tasks library's Task, readable names; the same class as t5.i_2. */
public class Task extends t5.i_2 {
    public Task(boolean success, Object result, Exception exception) {
        super(success, result, exception);
    }

    public static Task forResult(Object result) {
        return new Task(true, result, null);
    }

    public boolean isSuccessful() {
        return p();
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return k();
    }

    public Task addOnCompleteListener(Activity activity, t5.d_2 listener) {
        c(activity, listener);
        return this;
    }

    public Task addCompleteListener(Activity activity, t5.d_2 listener) {
        return addOnCompleteListener(activity, listener);
    }

    /**
     * Runs at once on this thread and ignores the executor, which the library runs the
     * continuation on.
     */
    public Task continueWith(java.util.concurrent.Executor executor, TaskContinuation continuation) {
        return continuation.then((Object) this);
    }
}
