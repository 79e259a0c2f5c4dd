/*
 * Holds one junk list row whose checked flag the list can toggle, while every other field is fixed
 * at construction; each of the three constructors fills a different kind of row.
 */
package model;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the junk result list: an app or a kind of junk with its total size and the paths a
 * clean removes. Rows start checked.
 */
public final class JunkGroup {
    public final Drawable icon;
    public final String name;
    public final long size;
    /** Package name of the app the row belongs to (app cache rows), else null. */
    public final String path;
    public final List files;
    /** Summary rows the activity cleans itself, or a background task cleans. */
    public final boolean cleanedByActivity;
    public final boolean cleanedInBackground;
    /**
     * Public and mutable, and isChecked only reads it back, so unticking a row is a direct write
     * to this field.
     */
    public boolean checked = true;

    public JunkGroup(Drawable icon, String name, long size, List files) {
        // Delegates with a null package name, so rows built this way keep path null and both clean
        // flags false.
        this(icon, name, size, null, files);
    }

    public JunkGroup(Drawable icon, String name, long size, String packageName, List files) {
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.path = packageName;
        this.files = files;
        this.cleanedByActivity = false;
        this.cleanedInBackground = false;
    }

    public JunkGroup(Drawable icon, String name, long size, boolean cleanedByActivity, boolean cleanedInBackground) {
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.path = null;
        // Summary rows get a fresh empty list, so files is non-null for them even though they list
        // no paths.
        this.files = new ArrayList();
        this.cleanedByActivity = cleanedByActivity;
        this.cleanedInBackground = cleanedInBackground;
    }

    public boolean isChecked() {
        return checked;
    }
}
