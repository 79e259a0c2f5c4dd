/*
 * Turns a resource id into its entry name. An id of -1 yields UNKNOWN, and any lookup exception
 * falls back to Strings.join of the id and "?" instead of propagating.
 */
package app.resources;

import android.content.Context;

import app.text.Strings;

public final class ResourceNames {
    public static String resolveResourceName(Context context, int id) {
        try {
            return id != -1 ? context.getResources().getResourceEntryName(id) : "UNKNOWN";
        } catch (Exception e) {
            return Strings.join(id, "?");
        }
    }
}
