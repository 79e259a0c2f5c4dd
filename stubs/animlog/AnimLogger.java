package animlog;

import android.util.Log;

/** Stand-in: Lottie's internal Logger. */
public class AnimLogger {
    public static void warning(String message, Throwable error) {
        // Logs every repeat, unlike Lottie's LogcatLogger, which warns once per message.
        Log.w("LOTTIE", message, error);
    }
}
