// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.util;

public class NameMapper {
    public static String mapName(String p0, String p1, String p2) { return null; }
}
