// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.util;

public class Hashing {
    public static int combine(int p0, int p1, long p2) { return 0; }
}
