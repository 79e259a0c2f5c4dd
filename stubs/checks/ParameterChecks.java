// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package checks;

public class ParameterChecks {
    public static void checkNotNullParameter(Object p0, String p1) {}
}
