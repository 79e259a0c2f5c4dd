// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.checks;

public class ThreadAsserts {
    public static void checkMainThread(String p0) {}
}
