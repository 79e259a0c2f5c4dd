package compat;

import android.os.Handler;
import android.os.Looper;

/** Stand-in: androidx.core HandlerCompat (its private nested Api28Impl hands on to the platform). */
public class HandlerCompat {
    public static class Api28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
