// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package v4;

public class ErrorLog {
    public static void log(String p0, Throwable p1) {}
}
