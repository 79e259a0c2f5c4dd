// Stand-in for Facebook SDK internals (a library branch of app/billing the app never reaches): only the members the code uses.
package shield;

public class CrashShield {
    public static boolean isDisabled(Object owner) { return false; }
    public static void report(Object owner, Throwable t) {}
}
