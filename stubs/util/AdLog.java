// Stand-in for the Google Mobile Ads SDK logger; app.adlog.AdLog and logging.AdLog are this class under other names.
package util;

import android.util.Log;

public class AdLog {
    public static void info(String msg) { Log.i("Ads", msg); }
    public static void d(String msg) { Log.d("Ads", msg); }
    public static void warn(String msg) { Log.w("Ads", msg); }
    public static void warnWithCause(String msg, Throwable t) { Log.w("Ads", msg, t); }
    public static void error(String msg, Throwable t) { Log.e("Ads", msg, t); }
    public static void e(String msg, Throwable t) { Log.e("Ads", msg, t); }
    public static void errorWithCause(String msg, Throwable t) { Log.e("Ads", msg, t); }
}
