// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package storage;

public interface PathSink {
    void accept(files.FilePath p0, boolean p1);
}
