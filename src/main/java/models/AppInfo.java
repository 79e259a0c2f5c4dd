/*
 * Describes one installed app row; every field but selected is final, and selected starts at 0
 * from Java's int default, so new rows begin unchecked.
 */
package models;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the app manager list; selected is 1 when its row is checked, else 0.
 */
public final class AppInfo {
    public final String label;
    public final String packageName;
    public final long size;
    public final Drawable icon;
    public int selected;

    public AppInfo(String label, String packageName, long size, Drawable icon) {
        this.label = label;
        this.packageName = packageName;
        this.size = size;
        this.icon = icon;
    }
}
