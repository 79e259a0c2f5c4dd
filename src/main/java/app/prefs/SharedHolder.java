/*
 * Declares one public static SharedHolder slot for other code to assign.
 */
package app.prefs;

public final class SharedHolder {
    public static SharedHolder instance;
}
