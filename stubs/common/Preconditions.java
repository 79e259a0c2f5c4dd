// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package common;

public class Preconditions {
    /**
     * Returns null and never throws, unlike Google's Preconditions.checkNotNull, which returns its
     * argument or throws on null.
     */
    public static Object checkNotNull(Object p0) { return null; }
}
