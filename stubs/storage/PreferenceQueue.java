package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in: Firebase Messaging's SharedPreferencesQueue internals: only the members the code uses. */
public class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String separator;
    public String key;
}
