// Stand-in for Facebook SDK crash shield: only the members the code uses.
package guard;

public class CrashGuard {
    public static boolean isDisabled(Object p0) { return false; }
    public static void handle(Object p0, Throwable p1) {}
}
