// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package checks;

public class ValueChecks {
    public static void checkParameterNotNull(Object p0, String p1) {}
    public static boolean areEqual(Object p0, Object p1) { return false; }
}
