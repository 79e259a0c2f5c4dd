// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package files;

public class FilePath {
    public static FilePath.Companion Companion;
    public static class Companion {
        public FilePath of(String p0) { return null; }
    }
}
