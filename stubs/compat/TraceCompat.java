package compat;

import android.os.Build;

/** Stand-in: androidx.core TraceCompat internals: only the members the code uses. */
public class TraceCompat {
    public static int apiLevel = Build.VERSION.SDK_INT;
}
