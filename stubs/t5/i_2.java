package t5;

import android.app.Activity;

/**
 * Stand-in for the Tasks library's Task (obfuscated names): p() = isSuccessful, k() = getException,
 * c(Activity, d_2) = addOnCompleteListener. tasks.Task is the readable form of the same class.
 * A task is created complete; listeners added to it run at once.
 */
public class i_2 {
    public final boolean success;
    public final Object result;
    public final Exception exception;

    public i_2(boolean success, Object result, Exception exception) {
        this.success = success;
        this.result = result;
        this.exception = exception;
    }

    public boolean p() {
        return success;
    }

    public Exception k() {
        return exception;
    }

    /**
     * Ignores the activity and runs the listener on the caller's thread; the library uses the main
     * thread.
     */
    public i_2 c(Activity activity, d_2 listener) {
        listener.a(this);
        return this;
    }
}
