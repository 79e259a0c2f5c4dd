// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.dispatch;

public class ErrorDetails {
    public static String describe(Exception p0) { return null; }
}
