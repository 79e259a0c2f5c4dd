/*
 * Keeps query info in a private shared preferences file that is opened lazily under one lock. The
 * file holds a fixed record of package name, version code, device model and app version, next to
 * free-form string entries. Every public operation first makes sure the file is open, then reads
 * or writes under the same lock and commits synchronously.
 */
package app.obvinia;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class QueryInfoStore {

    public final Context context;
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public QueryInfoStore(Context context) {
        this.context = context;
    }

    public final void ensureInitialized() {
        synchronized (lock) {
            if (prefs == null) {
                prefs = context.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE);
                editor = prefs.edit();
            }
        }
    }

    public final void store(String packageName, int versionCode, int appV, String deviceModel) {
        ensureInitialized();
        synchronized (lock) {
            editor.putString("pn", packageName).putInt("vc", versionCode).putString("dm", deviceModel).putInt("aav", appV).commit();
        }
    }

    public final HashMap getStringEntries() {
        ensureInitialized();
        HashMap map = new HashMap();
        synchronized (lock) {
            Map<String, ?> all = prefs.getAll();
            for (Map.Entry entry : all.entrySet()) {
                // The four fixed keys are filtered out, so the map holds only the free-form string
                // entries.
                if ((entry.getValue() instanceof String) && !Objects.equals(entry.getKey(), "pn") && !Objects.equals(entry.getKey(), "vc") && !Objects.equals(entry.getKey(), "dm") && !Objects.equals(entry.getKey(), "aav")) {
                    map.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        return map;
    }

    public final void clear() {
        ensureInitialized();
        synchronized (lock) {
            // Removes everything, including the fixed record written by store().
            editor.clear().commit();
        }
    }

    public final String takeString(String key) {
        ensureInitialized();
        synchronized (lock) {
            String string = prefs.getString(key, null);
            // The value is removed as it is read, so a second call for the same key returns null.
            editor.remove(key).commit();
            return string;
        }
    }
}
