/*
 * Wraps the private "splash_screen_pref" preferences file and one editor taken from it, shared
 * through a lazily created singleton. setIsFirst writes the "first" flag through that editor and
 * commits it at once.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SplashPrefs {
    public static SplashPrefs instance;
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public SplashPrefs(Context context) {
        prefs = context.getSharedPreferences("splash_screen_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Creates the instance under the class lock on first call; later calls ignore their context
     * and return the first one.
     */
    public static SplashPrefs getInstance(Context context) {
        synchronized (SplashPrefs.class) {
            if (instance == null)
                instance = new SplashPrefs(context);
        }
        return instance;
    }

    /** Stores the first-run flag under the key the splash reads. */
    public void setIsFirst(boolean isFirst) {
        editor.putBoolean("first", isFirst);
        // commit writes synchronously, so the flag is on disk before this method returns.
        editor.commit();
    }
}
