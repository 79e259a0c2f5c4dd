/*
 * An immutable value object: all five fields are final and set only in the constructor. Nothing
 * checks them, so null strings or a zero iconRes pass through unchanged.
 */
package app.model;

/**
 * One entry of the recommended-tools list: title, icon, subtitle, status text and the type that
 * picks its status colour and the screen it opens.
 */
public final class MenuEntry {
    public final String title;
    public final int iconRes;
    public final String subtitle;
    public final String status;
    public final int type;

    public MenuEntry(String title, int iconRes, String subtitle, String status, int type) {
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.status = status;
        this.type = type;
    }
}
