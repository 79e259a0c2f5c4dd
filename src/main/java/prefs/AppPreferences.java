/*
 * Lazily creates one shared wrapper around the private "main_setting_pref" preferences, with a
 * single editor that every caller writes through and then commits itself.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store ("main_setting_pref", the file SplashActivity opens for
 * app.prefs.SharedHolder): one instance, created on first use. The junk screen keeps the times
 * of its last scans here ("sys_cache", "mem_cache").
 */
public final class AppPreferences {
    public static AppPreferences instance;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("main_setting_pref", Context.MODE_PRIVATE);
        // The editor is created once, so pending edits from different callers share it until one
        // of them commits.
        editor = sharedPreferences.edit();
    }

    public static AppPreferences getInstance(Context context) {
        // Only the first caller's context is used; later calls return the existing instance and
        // ignore the context they pass.
        synchronized (AppPreferences.class) {
            if (instance == null) {
                instance = new AppPreferences(context);
            }
        }
        return instance;
    }
}
