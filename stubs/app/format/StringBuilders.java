// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.format;

public class StringBuilders {
    public static String appendTail(StringBuilder p0, int p1, String p2) { return p0.append(p1).append(p2).toString(); }
}
