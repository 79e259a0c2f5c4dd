// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package checks;

public class Checks {
    public static Object notNull(Object p0) { return null; }
    public static String notEmpty(String p0) { return null; }
}
