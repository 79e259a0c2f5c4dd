// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package streams;

public class StreamCopier {
    public static long copy(java.io.InputStream p0, java.io.OutputStream p1, boolean p2) throws java.io.IOException { return 0; }
}
