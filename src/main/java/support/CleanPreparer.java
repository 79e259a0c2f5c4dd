/*
 * Writes the current time in milliseconds under "mem_cache" in the shared app preferences.
 */
package support;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import java.util.Date;

import prefs.AppPreferences;

/**
 * Run before the background clean starts: stores the time of this clean under "mem_cache", which
 * the junk screen reads to skip the memory scan for the next 15 minutes.
 */
public final class CleanPreparer {
    public static void prepare(MireRiaActivity activity) {
        AppPreferences prefs = AppPreferences.getInstance(activity);
        prefs.editor.putLong("mem_cache", new Date().getTime());
        // commit writes synchronously on the calling thread, so the time is stored before the
        // clean begins.
        prefs.editor.commit();
    }
}
